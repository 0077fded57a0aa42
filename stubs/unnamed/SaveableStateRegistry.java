// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public interface SaveableStateRegistry {
    boolean a(Object value);
}
