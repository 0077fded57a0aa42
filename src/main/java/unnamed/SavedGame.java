/*
 * A resumable game as saveGame stores it: level, the human's player number, the MoveRecord list,
 * elapsed time and the moves and passes used, matching initGame's parameters.
 */
package unnamed;

import java.util.List;

public final class SavedGame {
    public final Difficulty mode;
    public final int player;
    public final List moves;
    public final long time;
    public final int countFirst;
    public final int countSecond;

    public SavedGame(Difficulty mode, int player, List moves, long time, int countFirst, int countSecond) {
        this.mode = mode;
        this.player = player;
        this.moves = moves;
        this.time = time;
        this.countFirst = countFirst;
        this.countSecond = countSecond;
    }
}
