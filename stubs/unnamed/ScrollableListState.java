// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class ScrollableListState {
    public ScrollPosition scrollPosition;
    public Animator placementAnimator;
    public TreeNode remeasurement;

    public interface Animator {
        void reset();
    }
}
