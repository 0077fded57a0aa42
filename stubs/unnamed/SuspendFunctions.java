// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public final class SuspendFunctions {
    public static Object execute(StateMachineHolder s, ContinuationHolder h, ContinuationBase c) {
        throw new UnsupportedOperationException("stand-in: SuspendFunctions.execute");
    }
}
