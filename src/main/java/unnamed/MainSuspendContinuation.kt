/*
 * Awaits the first main-pass pointer change; if one arrives it is consumed, otherwise
 * changeHolder's current change is used. Either way a tracker task is launched and that change's
 * position is reported.
 */
package unnamed

suspend fun MainSuspendContinuation(scope: TaskScope, onPosition: PositionCallback, changeHolder: ChangeHolder, tracker: PressTracker, pointerScope: PointerScope) {
    val change = PointerAwait.awaitFirstChange(pointerScope, EventPass.Main) as PointerChange?
    if (change != null) {
        change.consume()
        ListFactory.launchTask(scope, null, TaggedSuspendBlock(tracker, null, 6), 3)
        onPosition.accept(OffsetOps(change.position))
        return
    }
    ListFactory.launchTask(scope, null, TaggedSuspendBlock(tracker, null, 7), 3)
    val position = (changeHolder.current as PointerChange).position
    onPosition.accept(OffsetOps(position))
}
