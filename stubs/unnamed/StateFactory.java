// Adapter: Compose's mutableStateOf(value, policy), returned as ik0.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    public static ik0 newMutableState(Object value, SnapshotMutationPolicy<Object> policy) {
        return new ik0(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
