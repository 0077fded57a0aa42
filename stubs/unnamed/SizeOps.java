// Adapter over Compose's packed Size: width and height.
package unnamed;

public final class SizeOps {
    public static float width(long size) {
        return OffsetOps.x(size);
    }

    public static float height(long size) {
        return OffsetOps.y(size);
    }
}
