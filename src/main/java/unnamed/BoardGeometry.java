/*
 * The board's geometry: the grid's top-left `position` (a packed Offset), the cell size, the
 * margin ratio (frame width in cells), count cells a side and the unit that overlay sizes scale
 * with. Cell i is row i / count, column i % count.
 */
package unnamed;

public final class BoardGeometry {
    public final long position;
    public final float cellSize;
    public final float ratio;
    public final byte count = 8;
    public final float unit;

    public BoardGeometry(long position, float cellSize, float ratio) {
        this.position = position;
        this.cellSize = cellSize;
        this.ratio = ratio;
        this.unit = cellSize;
    }

    public Rect gridRect() {
        float x = OffsetOps.x(position);
        float y = OffsetOps.y(position);
        return new Rect(x, y, x + count * cellSize, y + count * cellSize);
    }

    public Rect cell(int i) {
        float left = OffsetOps.x(position) + (i % count) * cellSize;
        float top = OffsetOps.y(position) + (i / count) * cellSize;
        return new Rect(left, top, left + cellSize, top + cellSize);
    }

    public long centerOf(int i) {
        Rect r = cell(i);
        return OffsetFactory.offsetOf((r.left + r.right) / 2.0f, (r.top + r.bottom) / 2.0f);
    }
}
