// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class os0 {
    public Object c;
    public boolean b;

    public os0(RestorableStateHolder holder, Object key) {
    }
}
