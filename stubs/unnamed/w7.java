// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class w7 {
    public w7(RestorableStateHolder holder, Object key, os0 entry, byte kind) {
    }
}
