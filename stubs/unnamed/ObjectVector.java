// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class ObjectVector {
    public int size;

    /**
     * Drops the array and leaves size at 0, where Compose's vector keeps it as its items.
     */
    public ObjectVector(Object[] content) {
    }

    public void add(Object item) {
        throw new UnsupportedOperationException("stand-in: ObjectVector.add");
    }

    public boolean contains(Object item) {
        throw new UnsupportedOperationException("stand-in: ObjectVector.contains");
    }

    public boolean isNotEmpty() {
        throw new UnsupportedOperationException("stand-in: ObjectVector.isNotEmpty");
    }

    public Object removeAt(int index) {
        throw new UnsupportedOperationException("stand-in: ObjectVector.removeAt");
    }
}
