// Stand-in for a Compose animation internal (unreached fragments); called members only.
package unnamed;

public final class DampedSpringSpec implements FloatAnimSpec {
    public DampedSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
