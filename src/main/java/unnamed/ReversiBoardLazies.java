/*
 * Lazy values of a ReversiBoard: kind 0 is the legal-move mask of the side to move, kind 1 whether
 * either side has a legal move.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReversiBoardLazies implements Function0<Object> {
    private final ReversiBoard board;
    private final byte kind;

    public ReversiBoardLazies(ReversiBoard board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long mover = board.boardFor(board.currentPlayer);
        long other = board.opponentBoard();
        if (kind == 0) {
            return BitboardOps.movesFor(mover, other);
        }
        return BitboardOps.movesFor(mover, other) != 0L || BitboardOps.movesFor(other, mover) != 0L;
    }
}
