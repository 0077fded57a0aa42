// Adapter: Compose's mutableIntStateOf; g reads and h writes.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class fk0 {
    public final MutableIntState state;

    public fk0(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return state.getIntValue();
    }

    public void h(int value) {
        state.setIntValue(value);
    }
}
