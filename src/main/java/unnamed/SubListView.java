/*
 * Read-only view of the source range from offset up to end; it maps each index by adding offset
 * and never copies elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends KotlinAbstractList implements RandomAccess {
    public final KotlinAbstractList source;
    public final int offset;
    public final int size;

    public SubListView(KotlinAbstractList source, int offset, int end) {
        super(0);
        this.source = source;
        this.offset = offset;
        o40.H(offset, end, source.a());
        this.size = end - offset;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(y8.g("index: ", index, ", size: ", size));
        }
        // With offset 3 and end 7 the size is 4: get(0) reads source index 3, and get(4) throws.
        int sourceIndex = this.offset + index;
        return this.source.get(sourceIndex);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        o40.H(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Nested views point at the original source with combined offsets, so subList(1, 3) of
        // that view reads source 4 to 6 without a chain of wrappers.
        return new SubListView(this.source, fromIndex + offset, offset + toIndex);
    }
}
