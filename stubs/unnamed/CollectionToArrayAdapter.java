// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

public final class CollectionToArrayAdapter {
    public static Object[] M(Collection c) {
        return CollectionToArray.toArray(c);
    }

    public static Object[] N(Collection c, Object[] a) {
        return CollectionToArray.toArray(c, a);
    }
}
