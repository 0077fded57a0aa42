// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class RegistryHolder {
    public Object c;
    public boolean b;

    public RegistryHolder(SaveableStateHolderImpl holder, Object key) {
    }
}
