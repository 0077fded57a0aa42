// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

/**
 * Abstract with no method bodies, unlike Compose's concrete ComposerImpl.
 */
public abstract class ComposerImpl {
    public int P;
    public boolean O;
    public boolean x;
    public int y;
    public Reader F;

    public static final class Reader {
        public int i;
    }

    public abstract boolean x();
    public abstract void L();
    public abstract CompositionLocalMap m();
    public abstract void T();
    public abstract void l(UiNodeConstructor factory);
    public abstract void c0();
    public abstract Object G();
    public abstract void p(boolean end);
    public abstract void R(int key);
    public abstract boolean h(Object value);
    public abstract void S(Object key);
    public abstract void Z(Object value);
    public abstract RecomposeScopeImpl r();
}
