// Adapter over Compose's CornerRadius(x, y), packed like an Offset.
package unnamed;

public final class CornerValueOps {
    public static long of(float x, float y) {
        return OffsetFactory.offsetOf(x, y);
    }
}
