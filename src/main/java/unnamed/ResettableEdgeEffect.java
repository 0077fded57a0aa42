/*
 * EdgeEffect in which every pull, release and absorb first zeroes accumulatedPull and then lets
 * the platform effect run; density is read once from the context at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettableEdgeEffect extends EdgeEffect {
   public float accumulatedPull;
   public final float density;

   public ResettableEdgeEffect(Context context) {
      super(context);
      this.density = o40.k(context).d * 1.0F;
   }

   @Override
   public final void onAbsorb(int velocity) {
      this.accumulatedPull = 0.0F;
      super.onAbsorb(velocity);
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      this.accumulatedPull = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onRelease() {
      this.accumulatedPull = 0.0F;
      super.onRelease();
   }

   @Override
   public final void onPull(float deltaDistance) {
      // Both onPull overloads reset, so either form a caller uses clears the value.
      this.accumulatedPull = 0.0F;
      super.onPull(deltaDistance);
   }
}
