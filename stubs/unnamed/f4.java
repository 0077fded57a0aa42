// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class f4 {
    public static void d(Object key, vy effect, kk composer) {
        throw new UnsupportedOperationException("stand-in: f4.d");
    }
}
