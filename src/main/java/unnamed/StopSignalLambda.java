/*
 * The default stop signal of ReversiAi: kind 0 never asks the search to stop.
 */
package unnamed;

public final class StopSignalLambda implements StopSignal {
    private final byte kind;

    public StopSignalLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
