/*
 * Checks whether a number is positive: g converts the first argument to float, k builds a fresh
 * instance holding it with the given completion, and n returns whether that value is above zero
 * after ld0.r on its argument.
 */
package unnamed;

import kotlin.Unit;

public final class PositiveFloatCheck extends SuspendLambda implements BinaryFunction {
    public float value;

    public PositiveFloatCheck(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    @Override
    public final CoroutineContinuation k(CoroutineContinuation completion, Object argument) {
        PositiveFloatCheck result = new PositiveFloatCheck(2, completion);
        result.value = ((Number) argument).floatValue();
        return result;
    }

    @Override
    public final Object g(Object a, Object b) {
        float v = ((Number) a).floatValue();
        Object result = ((PositiveFloatCheck) k((CoroutineContinuation) b, v)).n(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object n(Object obj) {
        ld0.r(obj);
        return this.value > 0.0f;
    }
}
