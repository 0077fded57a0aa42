// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class SaveableProviderRestartLambda {
    public SaveableProviderRestartLambda(SaveableStateHolderImpl holder, Object key, oj content, int changed, byte kind) {
    }
}
