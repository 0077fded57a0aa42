// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class mc0 {
    public static ComposeModifier K(ComposerImpl composer, ComposeModifier modifier) {
        throw new UnsupportedOperationException("stand-in: mc0.K");
    }
}
