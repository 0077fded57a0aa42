// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public ContinuationImpl(ContinuationImpl completion) {
        super(completion);
    }
}
