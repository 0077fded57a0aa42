// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

import android.view.animation.Interpolator;

public abstract class InsetsAnimationBase {
    public InsetsAnimationBase(Interpolator interpolator, long durationMillis) {
    }

    public abstract long getDuration();

    public abstract float getFraction();

    public abstract void setFraction(float fraction);
}
