/*
 * Wraps a shared flow created with 1 and DROP_OLDEST. emit passes back the suspension marker or
 * returns unit, and tryEmit discards whether the event was accepted.
 */
package unnamed;

public final class SharedEventChannel {
  public final EventFlow sharedFlow = FlowFactory.sharedFlow(1, OverflowPolicy.DROP_OLDEST);

  public final Object emit(Interaction event, ContinuationBase continuation) {
    Object result = sharedFlow.emit(event, continuation);
    return (result == SuspendMarker.COROUTINE_SUSPENDED) ? result : UnitValue.INSTANCE;
  }

  public final void tryEmit(Interaction event) {
    sharedFlow.tryEmit(event);
  }
}
