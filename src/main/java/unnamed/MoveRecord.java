/*
 * One entry of the move history: who moved and the square, -1 for a pass.
 */
package unnamed;

public final class MoveRecord {
    public final Side side;
    public final int square;

    public MoveRecord(Side side, int square) {
        this.side = side;
        this.square = square;
    }

    public boolean isPass() {
        return square == -1;
    }
}
