// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FrameClocks {
    public static FrameClocks clockOf(CoroutineContext context) {
        throw new UnsupportedOperationException("stand-in: FrameClocks.clockOf");
    }

    public Object withFrame(Object onFrame) {
        throw new UnsupportedOperationException("stand-in: FrameClocks.withFrame");
    }
}
