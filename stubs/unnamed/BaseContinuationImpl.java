// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class BaseContinuationImpl implements CoroutineContinuation {
    public BaseContinuationImpl(CoroutineContinuation completion) {
    }

    public CoroutineContextLookup f() {
        throw new UnsupportedOperationException("stand-in: BaseContinuationImpl.f");
    }

    public abstract Object n(Object result);
}
