// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class ProvidableCompositionLocal {
    public static ProvidableCompositionLocal a;

    public Object a(Object value) {
        throw new UnsupportedOperationException("stand-in: ProvidableCompositionLocal.a");
    }
}
