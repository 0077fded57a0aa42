// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public interface UnaryFunction {
    Object i(Object a);
}
