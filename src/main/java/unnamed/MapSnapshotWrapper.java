/*
 * A MapView wrapper that forwards every getter to delegate and uses mode only in applyLimit. Mode
 * 0 sets keptCount and lets nextStage apply first. It then disposes and removes each slot whose
 * key's position in keyIndex falls outside 0..keptCount-1. Other modes set limitCount, run
 * nextStage, then call owner.trim with that limit.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapSnapshotWrapper implements MapView {
    public final byte mode;

    public final CacheOwner owner;
    public final int limit;
    public final MapView nextStage;
    public final MapView delegate;

    public MapSnapshotWrapper(MapView delegate, CacheOwner owner, int limit, MapView nextStage, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.limit = limit;
        this.nextStage = nextStage;
        this.delegate = delegate;
    }

    @Override
    public final Map getMap() {
        // Both branches return the same value, so mode has no effect on the getters.
        return switch (mode) {
            case 0 -> delegate.getMap();
            default -> delegate.getMap();
        };
    }

    @Override
    public final void applyLimit() {
        switch (mode) {
            case 0:
                owner.keptCount = limit;
                // The next stage applies its limit before this stage prunes its own slots.
                nextStage.applyLimit();
                Iterable mapIterator = owner.slots.entrySet();
                mapIterator.getClass();
                // Entries are removed through the iterator, so the entry set can shrink during the
                // walk.
                Iterator iter = mapIterator.iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    boolean removeEntry = false;

                    Object key = entry.getKey();
                    CacheEntry cacheEntry = (CacheEntry) entry.getValue();
                    int index = owner.keyIndex.indexOf(key);

                    // With keptCount 3, keys at positions 0 to 2 are kept. A key at position 3, or
                    // with a negative position, is disposed.
                    if (!(index >= 0 && index < owner.keptCount)) {
                        // The entry is disposed before it leaves the map, so nothing removed stays
                        // undisposed.
                        cacheEntry.dispose();
                        removeEntry = true;
                    }

                    if (removeEntry) {
                        iter.remove();
                    }
                }
                break;
            default:
                owner.limitCount = limit;
                nextStage.applyLimit();
                // Trims to the limitCount just set.
                owner.trim(owner.limitCount);
        }
    }

    @Override
    public final FunctionN getScope() {
        return switch (mode) {
            case 0 -> delegate.getScope();
            default -> delegate.getScope();
        };
    }

    @Override
    public final int getCount() {
        return switch (mode) {
            case 0 -> delegate.getCount();
            default -> delegate.getCount();
        };
    }

    @Override
    public final int getIndex() {
        return switch (mode) {
            case 0 -> delegate.getIndex();
            default -> delegate.getIndex();
        };
    }
}
