// Stand-in for a Compose color-space double function interface (unreached); called members only.
package unnamed;

public interface DoubleTransform {
    double applyTransfer(double value);
}
