// Adapter over Compose's packed Offset (x in the high 32 bits, y in the low): its operators.
package unnamed;

public final class OffsetOps {
    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return OffsetFactory.offsetOf(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return OffsetFactory.offsetOf(x(a) - x(b), y(a) - y(b));
    }

    public static long times(float factor, long offset) {
        return OffsetFactory.offsetOf(factor * x(offset), factor * y(offset));
    }

    // Stand-in for boxing a packed Offset, used only by an unreached fragment (MainSuspendContinuation).
    public OffsetOps(long packed) {
        throw new UnsupportedOperationException("stand-in: OffsetOps box");
    }
}
