/*
 * Runs after playMove: waits for the board to complete the flip pacer, at most timeoutMs, then
 * clears the animation, refreshes the counts and lets the computer move if it is its turn.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class FlipWaitJob(private val timeoutMs: Long, private val viewModel: GameViewModel, private val move: MoveResult, private val board: ReversiBoard, private val pacer: CompletableJob) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withTimeoutOrNull(timeoutMs) { pacer.join() }
        viewModel.flipAnimation.value = null
        viewModel.refreshCounts()
        viewModel.maybeComputerMove()
    }
}
