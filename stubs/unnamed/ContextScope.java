// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public abstract class ContextScope {
    public CoroutineContextLookup d;
}
