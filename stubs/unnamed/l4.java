// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class l4 {
    public l4(ke0 source, j40 interaction, byte kind) {
    }
}
