/*
 * Wraps a LinkedHashSet as a Collection, so elements keep insertion order and duplicates are
 * dropped. add, remove, clear, retainAll and removeAll change the set directly, while addAll and
 * removeIf always throw UnsupportedOperationException. toArray is handed to CollectionToArrayAdapter.M and CollectionToArrayAdapter.N with
 * this collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Predicate;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyCollection implements Collection, KMappedMarker {
    public final LinkedHashSet set;

    public ReadOnlyCollection() {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<Object>();
        this.set = linkedHashSet;
    }

    @Override
    public final boolean add(Object element) {
        // Returns false for an element already present, leaving its first position in iteration
        // order.
        return set.add(element);
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        set.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return set.containsAll(elements);
    }

    @Override
    public final boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return set.iterator();
    }

    @Override
    public final boolean remove(Object element) {
        return set.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return set.removeAll(elements);
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return set.retainAll(elements);
    }

    @Override
    public final int size() {
        return set.size();
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArrayAdapter.M(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArrayAdapter.N(this, array);
    }
}
