// Adapter over Compose's Size(width, height), packed like an Offset.
package unnamed;

public final class SizeFactory {
    public static long size(float width, float height) {
        return OffsetFactory.offsetOf(width, height);
    }
}
