/*
 * The flip animation playMove publishes: the board before the move, the move, and its timing in
 * milliseconds (one flip's duration, flipMs, the delay between waves and the total).
 */
package unnamed;

public final class FlipAnimation {
    public final int serial;
    public final int[] cells;
    public final MoveResult move;
    public final int duration;
    public final int flipMs;
    public final int waveDelay;
    public final int total;

    public FlipAnimation(int serial, int[] cells, MoveResult move, int duration, int flipMs, int waveDelay, int total) {
        this.serial = serial;
        this.cells = cells;
        this.move = move;
        this.duration = duration;
        this.flipMs = flipMs;
        this.waveDelay = waveDelay;
        this.total = total;
    }
}
