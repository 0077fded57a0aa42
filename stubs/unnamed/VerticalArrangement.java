// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public interface VerticalArrangement {
    void arrangeLtr(int totalSize, DensityScope density, int[] sizes, int[] outPositions);
}
