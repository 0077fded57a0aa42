// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class InsetsUnion {
    public InsetsUnion(Insets a, Insets b) {
    }
}
