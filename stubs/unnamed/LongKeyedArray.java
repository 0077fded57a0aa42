// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

public final class LongKeyedArray {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public LongKeyedArray(int capacity) {
    }

    public void put(long key, Object value) {
        throw new UnsupportedOperationException("stand-in: LongKeyedArray.put");
    }
}
