// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.Comparator;

public final class ComparatorFactory implements Comparator {
    public ComparatorFactory(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("stand-in: ComparatorFactory.compare");
    }
}
