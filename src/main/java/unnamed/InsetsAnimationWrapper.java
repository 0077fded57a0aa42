/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase by forwarding duration and
 * fraction calls. The base receives null and 0, while the real values come from the wrapped
 * animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        super(null, 0L);
        this.animation = animation;
    }

    @Override
    public long getDuration() {
        return animation.getDurationMillis();
    }

    @Override
    public float getFraction() {
        // Returns the interpolated fraction, which can differ from the raw fraction passed to
        // setFraction.
        return animation.getInterpolatedFraction();
    }

    @Override
    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }
}
