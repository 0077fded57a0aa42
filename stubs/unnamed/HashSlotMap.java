// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

/**
 * Every method only throws, unlike androidx.collection's hash map, which finds, reads and removes
 * entries.
 */
public final class HashSlotMap {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;

    public int findInsertIndex(Object key) {
        throw new UnsupportedOperationException("stand-in: HashSlotMap.findInsertIndex");
    }

    public void removeValueAt(int index) {
        throw new UnsupportedOperationException("stand-in: HashSlotMap.removeValueAt");
    }

    public Object lookup(Object key) {
        throw new UnsupportedOperationException("stand-in: HashSlotMap.lookup");
    }

    public void removeKey(Object key) {
        throw new UnsupportedOperationException("stand-in: HashSlotMap.removeKey");
    }
}
