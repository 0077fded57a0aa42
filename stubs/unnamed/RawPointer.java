// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.List;

public final class RawPointer {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public List historical;
    public long scrollDelta;
    public Object originalEvent;
}
