/*
 * Continuation base whose f() always returns EmptyContextHolder.d; the constructor refuses a non-null completion
 * whose own f() differs, reporting through ColorTransferFunction.throwIllegalArgument and not finishing construction.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends BaseContinuationImpl {
   public RestrictedSuspendContinuation(CoroutineContinuation completion) {
      super(completion);
      if (completion != null && completion.f() != EmptyContextHolder.d) {
         ColorTransferFunction.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final CoroutineContextLookup f() {
      return EmptyContextHolder.d;
   }
}
