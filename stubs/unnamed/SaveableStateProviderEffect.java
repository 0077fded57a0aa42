// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class SaveableStateProviderEffect {
    public SaveableStateProviderEffect(RestorableStateHolder holder, Object key, RegistryHolder entry, byte kind) {
    }
}
