/*
 * A continuation for a suspending call. On resume it stores the incoming result, sets the top bit
 * of labelBits, and re-enters SuspendFunctions.execute with itself as the continuation.
 */
package unnamed;

public final class SuspendingInvoke extends ContinuationBase {
    public StateMachineHolder stateMachine;
    public ContinuationHolder continuation;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is ORed in, so the lower bits of labelBits are left as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, this);
    }

    public SuspendingInvoke(ContinuationParent continuationParent) {
        super(continuationParent);
    }
}
