// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class ReflectRenderNode implements RenderNode {
    public ReflectRenderNode(OwnerView owner, ReflectionCache cache, ReflectionHelper helper) {
    }
}
