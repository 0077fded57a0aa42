// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class SaveableStateProviderEffect {
    public SaveableStateProviderEffect(SaveableStateHolderImpl holder, Object key, RegistryHolder entry, byte kind) {
    }
}
