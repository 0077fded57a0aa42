// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class tg0 {
    public static void u(kk composer, Object setter, Object value) {
        throw new UnsupportedOperationException("stand-in: tg0.u");
    }
}
