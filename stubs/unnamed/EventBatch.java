// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.List;

public final class EventBatch {
    public List changes;

    public EventBatch(LongKeyedArray changes, EventBatch source, int mask, boolean flag) {
    }
}
