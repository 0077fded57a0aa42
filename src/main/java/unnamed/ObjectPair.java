/*
 * An immutable two-value pair. It equals any PairView with equal entries, and its hash combines
 * the entry hashes, counting null as 0.
 */
package unnamed;

/**
 * Concrete data class for a pair represented by both of
 * its entries.
 */
public final class ObjectPair implements PairView {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // The check accepts any PairView, not only ObjectPair, and compares entries through
        // ObjectUtils.areEqual.
        if (!(other instanceof PairView pair) || !ObjectUtils.areEqual(this.first, pair.getFirst())) {
            return false;
        }
        return ObjectUtils.areEqual(this.second, pair.getSecond());
    }

    @Override
    public final int hashCode() {
        int firstHash = first != null ? first.hashCode() : 0;
        int secondHash = second != null ? second.hashCode() : 0;
        // Entry hashes 2 and 3 give 2*31+3 = 65.
        return firstHash * 31 + secondHash;
    }
}
