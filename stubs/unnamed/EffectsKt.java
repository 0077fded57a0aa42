// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class EffectsKt {
    public static void d(Object key, UnaryFunction effect, ComposerImpl composer) {
        throw new UnsupportedOperationException("stand-in: EffectsKt.d");
    }
}
