/*
 * dispatchEvent hands an interaction to its source. While p is set, it launches an EmitInteractionBlock through
 * ListFactory.launchTask, after registering a TryEmitCompletionHandler with any CoroutineJob found in the context. Otherwise it calls source.b
 * directly.
 */
package unnamed;

public final class DispatchNode extends ModifierNode {
   public MutableInteractionSource inputHandler;
   public FocusInteraction focusOwner;

   public final void dispatchEvent(MutableInteractionSource source, UserInteraction interaction) {
      if (p) {
         CoroutineJob job = (CoroutineJob) ((ContextScope) this.v0()).d.l(c2.D);
         DisposableHandle handle = job != null ? job.r(new TryEmitCompletionHandler(source, interaction, (byte) 16)) : null;
         ListFactory.launchTask(this.v0(), null, new EmitInteractionBlock(source, interaction, handle, null, (byte) 8), 3);
         return;
      }

      source.b(interaction);
   }

   @Override
   public final boolean w0() {
      return false;
   }
}
