/*
 * Continuation base whose f() always returns ku.d; the constructor refuses a non-null completion
 * whose own f() differs, reporting through ColorTransferFunction.throwIllegalArgument and not finishing construction.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends mb {
   public RestrictedSuspendContinuation(jm completion) {
      super(completion);
      if (completion != null && completion.f() != ku.d) {
         ColorTransferFunction.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final jn f() {
      return ku.d;
   }
}
