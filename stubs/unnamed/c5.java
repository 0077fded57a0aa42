// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class c5 {
    public c5(RestorableStateHolder holder, Object key, oj content, int changed, byte kind) {
    }
}
