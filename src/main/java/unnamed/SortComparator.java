/*
 * Orders for the search: kind 6 sorts squares by ReversiAi.squareWeights, best first; kind 5 sorts
 * scored moves (ObjectPair of move and score) by score, best first.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator<Object> {
    private final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 6) {
            return Integer.compare(ReversiAi.squareWeights[(Integer) b], ReversiAi.squareWeights[(Integer) a]);
        }
        return Integer.compare(((Number) ((ObjectPair) b).second).intValue(), ((Number) ((ObjectPair) a).second).intValue());
    }
}
