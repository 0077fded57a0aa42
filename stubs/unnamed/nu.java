// Adapter: Kotlin's empty map object.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class nu {
    public static final Map d = Collections.emptyMap();
}
