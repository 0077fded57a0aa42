// Adapter: Compose's mutableLongStateOf; g reads and h writes.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class gk0 {
    public final MutableLongState state;

    public gk0(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long g() {
        return state.getLongValue();
    }

    public void h(long value) {
        state.setLongValue(value);
    }
}
