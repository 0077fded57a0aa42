// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public enum OverflowPolicy {
    DROP_OLDEST
}
