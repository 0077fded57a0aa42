/*
 * A one-argument function that captures a draw source, density, shape, brush and draw callback.
 * When invoked with a packed size, it draws through DrawOps.draw. Everything except the target is
 * fixed at construction.
 */
package unnamed;

public final class PainterLambda extends Function2Base implements FunctionN {
    public final DrawSource2 $this_paint$inlined;
    public final float $density$inlined;
    public final ShapeSpec $shape$inlined;
    public final BrushSpec $brush$inlined;
    public final FunctionN $onDraw$inlined;

    public PainterLambda(DrawSource2 drawSource2, float density, ShapeSpec shape, BrushSpec brush, FunctionN functionN) {
        super(1);
        this.$this_paint$inlined = drawSource2;
        this.$density$inlined = density;
        this.$shape$inlined = shape;
        this.$brush$inlined = brush;
        this.$onDraw$inlined = functionN;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = ((Number) obj).longValue();
        // The target is read from the source's value on each call, so a target swapped in after
        // construction is used.
        DrawTarget target = (DrawTarget) this.$this_paint$inlined.value;
        DrawOps.draw(target, size, this.$density$inlined, this.$shape$inlined, this.$brush$inlined, this.$onDraw$inlined);
        return UnitValue.INSTANCE;
    }
}
