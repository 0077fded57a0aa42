// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.List;

public final class PointerChange {
    public long position;

    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition,
            boolean previousDown, int type, List historical, long scrollDelta, Object originalEvent) {
    }

    public void consume() {
        throw new UnsupportedOperationException("stand-in: PointerChange.consume");
    }
}
