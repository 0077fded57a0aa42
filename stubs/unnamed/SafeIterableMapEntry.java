// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public interface SafeIterableMapEntry {
}
