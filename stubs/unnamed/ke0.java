// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public interface ke0 {
    void b(j40 interaction);
}
