/*
 * The computer's move: searches the board off the main thread with the level's settings, stopping
 * the search when this job is cancelled, then plays the chosen move on the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ComputerMoveJob(private val viewModel: GameViewModel, private val board: ReversiBoard, private val level: Difficulty) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val move = withContext(Dispatchers.Default) {
            ReversiAi(Randomizer.DEFAULT).findBestMove(board, level.depth, level.exactEmpties, level.nodeBudget, level.epsilon, StopSignal { !scope.isActive })
        }
        viewModel.computerThinking.value = false
        if (move != null) viewModel.playMove(move)
    }
}
