/*
 * Node whose N handler ignores every event it receives.
 */
package unnamed;

public final class NoOpEventNode extends id0 implements aw0 {
   @Override
   public final void N(yv0 event) {
   }
}
