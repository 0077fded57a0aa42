// Stand-in for Kotlin's minOf over a packed CornerRadius's x and y.
package unnamed;

public final class FloatMath {
    public static float minOf(long corner) {
        return Math.min(OffsetOps.x(corner), OffsetOps.y(corner));
    }
}
