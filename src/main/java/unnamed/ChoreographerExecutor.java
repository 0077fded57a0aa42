/*
 * An Executor that never runs the task inside execute. It wraps the task in a FrameCallback with
 * id 1 and posts it to the held Choreographer for its next frame.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        FrameCallback frameCallback = new FrameCallback(runnable, (byte) 1);
        choreographer.postFrameCallback(frameCallback);
    }
}
