// Stand-in for a Compose color-space float function interface (unreached); called members only.
package unnamed;

public interface FloatTransform {
    float applyLinear(float value);
}
