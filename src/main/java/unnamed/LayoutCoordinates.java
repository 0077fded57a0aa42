/*
 * The coordinate space of a laid-out node: its size, whether it is attached, and its parent. It
 * converts packed long positions between local, root, window and screen spaces, and gives bounds
 * and matrix transforms relative to other coordinates.
 */
package unnamed;

public interface LayoutCoordinates {
    LayoutCoordinates getParentCoordinates();

    long getSize();

    boolean isAttached();

    Rect boundsIn(LayoutCoordinates sourceCoordinates, boolean clipBounds);

    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    long localToRoot(long relativeToLocal);

    long localToScreen(long relativeToLocal);

    long localToWindow(long relativeToLocal);

    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

    void transformToRoot(float[] matrix);

    long windowToLocal(long relativeToWindow);
}
