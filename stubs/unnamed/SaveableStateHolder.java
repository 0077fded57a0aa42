// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public interface SaveableStateHolder {
    void c(Object key, oj content, ComposerImpl composer, int changed);

    void d(Object key);
}
