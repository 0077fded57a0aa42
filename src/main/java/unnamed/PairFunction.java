/*
 * Two-argument function that casts its arguments to vw and lp0 and forwards them to x on field e,
 * cast to m3.
 */
package unnamed;

public final class PairFunction extends FunctionReferenceImpl implements BinaryFunction {

    public PairFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object a, Object b) {
        vw a2 = (vw) a;
        lp0 b2 = (lp0) b;
        return ((m3) e).x(a2, b2);
    }
}
