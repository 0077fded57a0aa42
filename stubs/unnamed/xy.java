// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public interface xy {
    Object g(Object a, Object b);
}
