// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public abstract class DensityScope {
    public float d;

    public abstract int roundToPx(float dp);
}
