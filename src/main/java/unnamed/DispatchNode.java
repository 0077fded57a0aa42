/*
 * dispatchEvent hands an interaction to its source. While p is set, it launches a t8 through
 * ListFactory.launchTask, after registering an l4 with any b50 found in the context. Otherwise it calls source.b
 * directly.
 */
package unnamed;

public final class DispatchNode extends id0 {
   public ke0 inputHandler;
   public xw focusOwner;

   public final void dispatchEvent(ke0 source, j40 interaction) {
      if (p) {
         b50 job = (b50) ((im) this.v0()).d.l(c2.D);
         br handle = job != null ? job.r(new l4(source, interaction, (byte) 16)) : null;
         ListFactory.launchTask(this.v0(), null, new t8(source, interaction, handle, null, (byte) 8), 3);
         return;
      }

      source.b(interaction);
   }

   @Override
   public final boolean w0() {
      return false;
   }
}
