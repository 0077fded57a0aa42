// Stand-in for Kotlin's EmptySet.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();
}
