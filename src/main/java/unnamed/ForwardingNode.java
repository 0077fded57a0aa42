/*
 * f hands the target to delegate.i and then calls target.a(); delegate must be assigned before f
 * runs.
 */
package unnamed;

public final class ForwardingNode extends id0 implements vs {
   public vy delegate;

   @Override
   public final void f(f70 target) {
      this.delegate.i(target);
      target.a();
   }
}
