/*
 * Node whose N handler ignores every event it receives.
 */
package unnamed;

public final class NoOpEventNode extends ModifierNode implements SemanticsModifierNode {
   @Override
   public final void N(SemanticsPropertyReceiver event) {
   }
}
