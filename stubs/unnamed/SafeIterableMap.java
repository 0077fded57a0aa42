// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class SafeIterableMap {
    public abstract SafeIterableMapEntry a(Object key);

    public Object b(Object key) {
        throw new UnsupportedOperationException("stand-in: SafeIterableMap.b");
    }
}
