// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public interface ns0 {
    void c(Object key, oj content, kk composer, int changed);

    void d(Object key);
}
