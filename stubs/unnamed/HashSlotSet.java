// Stand-in for androidx.collection's MutableScatterSet (unreached fragments): a plain HashSet.
package unnamed;

import java.util.HashSet;

public final class HashSlotSet extends HashSet {
}
