// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class PostAction implements Runnable {
    public PostAction(StopSignal action, byte kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: PostAction.run");
    }
}
