// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class SuspendLambda extends BaseContinuationImpl {
    public SuspendLambda(int arity, CoroutineContinuation completion) {
        super(completion);
    }

    public abstract CoroutineContinuation k(CoroutineContinuation completion, Object value);
}
