/*
 * A disc turned by a move: its square, its wave (distance from the placed disc, from 1) and the
 * direction index 0..7 it lies in.
 */
package unnamed;

public final class FlippedDisc {
    public final int index;
    public final int wave;
    public final int direction;

    public FlippedDisc(int index, int wave, int direction) {
        this.index = index;
        this.wave = wave;
        this.direction = direction;
    }
}
