// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public interface EventFlow {
    Object emit(Interaction event, ContinuationBase continuation);

    boolean tryEmit(Interaction event);
}
