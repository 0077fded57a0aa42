/*
 * What a move did: the mover's side and player number, the placed square and the discs it turned.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveResult {
    public final Side side;
    public final int player;
    public final int origin;
    public final ArrayList flips;

    public MoveResult(Side side, int player, int origin, ArrayList flips) {
        this.side = side;
        this.player = player;
        this.origin = origin;
        this.flips = flips;
    }
}
