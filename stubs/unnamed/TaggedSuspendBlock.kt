// Stand-in for a Compose foundation internal (unreached fragments): a suspend block launched by MainSuspendContinuation.
package unnamed

import kotlinx.coroutines.CoroutineScope

class TaggedSuspendBlock(tracker: PressTracker, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope): Unit = throw UnsupportedOperationException("stand-in: TaggedSuspendBlock")
}
