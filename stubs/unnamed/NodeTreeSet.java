// Stand-in for Compose's DepthSortedSet (unreached fragments): a TreeSet with its comparator.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeTreeSet extends TreeSet {
    public NodeTreeSet(Comparator comparator) {
        super(comparator);
    }
}
