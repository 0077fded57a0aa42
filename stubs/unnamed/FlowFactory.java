// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public final class FlowFactory {
    public static EventFlow sharedFlow(int extraBufferCapacity, OverflowPolicy onBufferOverflow) {
        throw new UnsupportedOperationException("stand-in: FlowFactory.sharedFlow");
    }
}
