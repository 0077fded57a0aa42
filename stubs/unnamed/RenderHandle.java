// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class RenderHandle {
    public boolean released;

    public RenderHandle(RenderNode node) {
    }

    public void destroy() {
        throw new UnsupportedOperationException("stand-in: RenderHandle.destroy");
    }
}
