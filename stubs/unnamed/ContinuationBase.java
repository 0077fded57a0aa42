// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class ContinuationBase {
    public ContinuationBase(ContinuationParent completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
