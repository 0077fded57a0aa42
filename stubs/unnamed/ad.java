// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class ad {
    public static rc0 d(Object alignment, boolean propagate) {
        throw new UnsupportedOperationException("stand-in: ad.d");
    }
}
