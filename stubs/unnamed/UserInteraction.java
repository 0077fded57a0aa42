// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public interface UserInteraction {
}
