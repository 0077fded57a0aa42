// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.Set;

public abstract class CompatNode {
    public ElementBase element;
    public Set readValues;

    public abstract void updateLocals();

    public abstract Object readLocal(Object local);
}
