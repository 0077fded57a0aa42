/*
 * Column steps and row steps of the eight directions, in BitboardOps' order.
 */
package unnamed;

public final class Directions {
    public static final int[] COLUMN_STEPS = {1, -1, 0, 0, 1, -1, 1, -1};
    public static final int[] ROW_STEPS = {0, 0, 1, -1, 1, 1, -1, -1};
}
