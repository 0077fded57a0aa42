/*
 * f hands the target to delegate.i and then calls target.a(); delegate must be assigned before f
 * runs.
 */
package unnamed;

public final class ForwardingNode extends ModifierNode implements DrawModifierNode {
   public UnaryFunction delegate;

   @Override
   public final void f(ContentDrawScope target) {
      this.delegate.i(target);
      target.a();
   }
}
