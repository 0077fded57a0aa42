/*
 * Continuation that stores the resumed result, sets the top bit of label while keeping its lower
 * bits, and re-enters suspendFunction.a with two zero longs and itself.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {
   public long savedLong;
   public Object result;
   public int label;
   public final NestedScrollConnection suspendFunction;

   public SuspendResultContinuation(NestedScrollConnection suspendFunction, ContinuationImpl completion) {
      super(completion);
      this.suspendFunction = suspendFunction;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.suspendFunction.a(0L, 0L, this);
   }
}
