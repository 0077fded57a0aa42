// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class mb implements jm {
    public mb(jm completion) {
    }

    public jn f() {
        throw new UnsupportedOperationException("stand-in: mb.f");
    }

    public abstract Object n(Object result);
}
