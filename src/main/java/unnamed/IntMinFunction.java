/*
 * Adapts Math.min to a two-argument function: g unboxes both Numbers to int and returns the
 * smaller, boxed. MIN is the shared instance.
 */
package unnamed;

public final class IntMinFunction extends FunctionReferenceImpl implements BinaryFunction {

    public static final IntMinFunction MIN = new IntMinFunction(2, mc0.class, "min", "min(II)I", 1);

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object a, Object b) {
        int a2 = ((Number) a).intValue();
        int b2 = ((Number) b).intValue();
        return Math.min(a2, b2);
    }
}
