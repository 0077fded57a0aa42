// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class SuspendBlock implements ContinuationParent {
    public SuspendBlock(int arity, ContinuationParent completion) {
    }

    public abstract ContinuationParent create(ContinuationParent completion, Object value);

    public abstract Object invokeSuspend(Object result);
}
