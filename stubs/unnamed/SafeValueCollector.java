// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SafeValueCollector {
    public SafeValueCollector(ValueCollector collector, CoroutineContext context) {
    }

    public void release() {
        throw new UnsupportedOperationException("stand-in: SafeValueCollector.release");
    }
}
