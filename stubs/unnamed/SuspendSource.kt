// Stand-in for a kotlinx-coroutines internal (unreached fragments): the suspending collect that TaggedHolder overrides.
package unnamed

interface SuspendSource {
    suspend fun runSuspend(mw1: ValueCollector)
}
