/*
 * Column steps (B) and row steps (C) of the eight directions, in BitboardOps' order.
 */
package unnamed;

public final class p40 {
    public static final int[] B = {1, -1, 0, 0, 1, -1, 1, -1};
    public static final int[] C = {0, 0, 1, -1, 1, 1, -1, -1};

    // For an unreached fragment (ContentSaverLambda): the remembered value equals the hash.
    public static boolean i(Object remembered, int hash) {
        return java.util.Objects.equals(remembered, hash);
    }
}
