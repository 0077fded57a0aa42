/*
 * Two-argument callback that treats its first argument as a composer. It forwards its captured
 * state and stopSignal to o40.q when kind is 0, or to o40.A for any other kind, and always returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredBlockLambda implements BinaryFunction {
    public final byte kind;
    public final e00 state;
    public final StopSignal stopSignal;

    public DeferredBlockLambda(e00 state, StopSignal stopSignal, int flags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.stopSignal = stopSignal;
    }

    @Override
    public final Object g(Object scope, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StopSignal stopSignal = this.stopSignal;
        e00 state = this.state;
        ComposerImpl composer = (ComposerImpl) scope;
        switch (kind) {
            case 0:
                o40.q(state, stopSignal, composer, ld0.s(49));
                return unit;
            default:
                o40.A(state, stopSignal, composer, ld0.s(49));
                return unit;
        }
    }
}
