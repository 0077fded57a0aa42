// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.Set;

public interface LayoutChild {
    Set providedValues();
}
