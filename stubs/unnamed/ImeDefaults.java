// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.List;

public final class ImeDefaults {
    public static ImeDefaults DEFAULT;
    public List values;
}
