// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public interface HorizontalArrangement {
    float getMeasuredSpacing();

    void arrange(DensityScope density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions);
}
