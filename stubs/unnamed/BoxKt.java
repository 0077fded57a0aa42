// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class BoxKt {
    public static MeasurePolicy d(Object alignment, boolean propagate) {
        throw new UnsupportedOperationException("stand-in: BoxKt.d");
    }
}
