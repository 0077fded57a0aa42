/*
 * Flag q is set by z0 and cleared by A0; toString prints "<tail>".
 */
package unnamed;

public final class TailModifierNode extends ModifierNode {
    public boolean q;

    @Override
    public final void z0() {
        this.q = true;
    }

    @Override
    public final void A0() {
        this.q = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
