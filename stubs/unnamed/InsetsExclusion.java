// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class InsetsExclusion {
    public InsetsExclusion(Insets a, Insets b) {
    }
}
