// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class FunctionReferenceImpl {
    public Object e;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        e = receiver;
    }
}
