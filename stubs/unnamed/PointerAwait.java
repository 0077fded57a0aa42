// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class PointerAwait {
    public static Object awaitFirstChange(PointerScope scope, EventPass pass) {
        throw new UnsupportedOperationException("stand-in: PointerAwait.awaitFirstChange");
    }
}
