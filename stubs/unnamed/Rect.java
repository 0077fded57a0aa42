// Stand-in for Compose's geometry Rect: four edges, with packed top-left and size.
package unnamed;

public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public long getTopLeft() {
        return OffsetFactory.offsetOf(left, top);
    }

    public long getSize() {
        return SizeFactory.size(getWidth(), getHeight());
    }
}
