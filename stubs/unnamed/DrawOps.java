// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class DrawOps {
    public static void draw(DrawTarget target, long size, float density, ShapeSpec shape, BrushSpec brush, FunctionN onDraw) {
        throw new UnsupportedOperationException("stand-in: DrawOps.draw");
    }
}
