// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

import java.util.List;

public final class CallbackDispatch implements Runnable {
    public CallbackDispatch(List callbacks, byte state, Throwable error) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: CallbackDispatch.run");
    }
}
