// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

public final class LoadCallback {
    public LoadCallback(Object state, Object owner) {
    }
}
