/*
 * Kind 0 continues after a pass: a pause to read the message, then maybeComputerMove. Kind 1 is the
 * clock loop: it adds the real time that passes while a game runs on the GAME screen, not paused,
 * not finished, active and with no tutorial pending, to elapsedMillis.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimerJob(private val viewModel: GameViewModel, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            delay(PASS_PAUSE_MS)
            viewModel.maybeComputerMove()
            return
        }
        var last = SystemClock.uptimeMillis()
        while (true) {
            delay(TICK_MS)
            val now = SystemClock.uptimeMillis()
            val board = viewModel.getCurrentPosition()
            val running = viewModel.getScreen() == Screen.GAME && board != null && !board.isGameOver() && viewModel.getResult() == null &&
                !viewModel.isPaused() && viewModel.resumed && !viewModel.isTutorialPending()
            if (running) viewModel.elapsedMillis.longValue += now - last
            last = now
        }
    }

    companion object {
        const val PASS_PAUSE_MS = 1200L
        const val TICK_MS = 250L
    }
}
