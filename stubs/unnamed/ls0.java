// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class ls0 {
    public abstract is0 a(Object key);

    public Object b(Object key) {
        throw new UnsupportedOperationException("stand-in: ls0.b");
    }
}
