// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import android.view.Choreographer;

public final class FrameCallback implements Choreographer.FrameCallback {
    public FrameCallback(Runnable task, byte kind) {
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        throw new UnsupportedOperationException("stand-in: FrameCallback.doFrame");
    }
}
