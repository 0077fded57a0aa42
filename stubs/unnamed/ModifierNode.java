// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ModifierNode {
    public boolean p;

    public CoroutineScope v0() {
        throw new UnsupportedOperationException("stand-in: ModifierNode.v0");
    }

    public boolean w0() {
        return true;
    }

    public void z0() {
    }

    public void A0() {
    }
}
