/*
 * UI tests that drive MainActivity under Robolectric by clicking tagged nodes, then check both
 * what is shown and the state of the activity's view model and its "reversi" preferences. tap and
 * tapCell wait for idle after each touch, so assertions see settled state. startGame opens a level
 * and dismisses the tutorial that a new game shows. The tests cover the tutorial, selecting and
 * playing a cell, leaving and continuing, the result panel and tallies, and a setting's visible
 * effect on the board.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.experimentapps.reversi.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the view model of the activity as it is at that moment.
     */
    private val vm get() = compose.activity.viewModel
    private fun prefs() = compose.activity.getSharedPreferences("reversi", Context.MODE_PRIVATE)
    private fun tap(tag: String) = compose.onNodeWithTag(tag).performClick().also { compose.waitForIdle() }

    // Taps the centre of a board cell: the board is 8 cells with a half-cell frame, centred.
    private fun tapCell(index: Int) {
        compose.onNodeWithTag("board").performTouchInput {
            // Example: a 900 by 900 board gives cells of 100. Index 19 is column 3, row 2, so the
            // click lands at (400, 300), which is the centre of that cell once the half-cell frame
            // is allowed for.
            val side = minOf(width, height).toFloat()
            val cell = side / 9f
            click(Offset((width - side) / 2 + cell * (index % 8 + 1), (height - side) / 2 + cell * (index / 8 + 1)))
        }
        compose.waitForIdle()
    }

    private fun startGame(level: String = "new_MEDIUM") {
        tap(level)
        tap("tutorial_ok")
    }

    @Test
    fun newGameShowsTheTutorialAndDismissingItLetsPlayBegin() {
        tap("new_EASY")
        compose.onNodeWithTag("board").assertIsDisplayed()
        compose.onNodeWithTag("tutorial").assertIsDisplayed()
        assertFalse(vm.canPlayerMove())
        tap("tutorial_ok")
        compose.onNodeWithTag("tutorial").assertDoesNotExist()
        assertTrue(prefs().getBoolean("tutorial_seen", false))
        assertTrue(vm.canPlayerMove())
        compose.onNodeWithTag("turn").assertTextEquals("Your turn")
    }

    @Test
    fun tapsSelectThenPlayALegalCellAndIgnoreAnIllegalOne() {
        startGame()
        // Square 0 is not a legal opening move, so nothing is selected. 19 is legal, so the first
        // tap only selects it and the second tap on the same cell plays it.
        tapCell(0)
        assertNull(vm.getSelectedIndex())
        tapCell(19)
        assertEquals(19, vm.getSelectedIndex())
        assertTrue(vm.moveHistory.isEmpty())
        // With the test clock no longer advancing on its own, the flip animation keeps running and
        // its pacer stays incomplete until the clock is moved past the animation's total.
        compose.mainClock.autoAdvance = false
        tapCell(19)
        assertEquals(1, vm.moveHistory.size)
        val pacer = vm.flipPacer
        assertFalse(pacer.isCompleted)
        compose.mainClock.advanceTimeBy(vm.getFlipAnimation()!!.total + 100L)
        compose.waitForIdle()
        assertTrue(pacer.isCompleted)
    }

    @Test
    fun leavingSavesAndContinueRestoresTheGame() {
        startGame()
        tapCell(37)
        tapCell(37)
        // The second tap plays the move. The wait covers the computer's reply, which comes from
        // its search thread.
        compose.waitUntil(20_000) { vm.moveHistory.size == 2 && vm.canPlayerMove() }
        val position = vm.getCurrentPosition()
        tap("to_menu")
        compose.onNodeWithTag("menu").assertIsDisplayed()
        tap("continue")
        assertEquals(Screen.GAME, vm.getScreen())
        assertEquals(position, vm.getCurrentPosition())
        assertEquals(2, vm.moveHistory.size)
    }

    @Test
    fun resultPanelShowsTheOutcomeAndPlaysAgain() {
        startGame()
        compose.runOnUiThread {
            // Runs on the UI thread because it changes the view model's state. The first mask has
            // every square but square 0 and the second has only square 0, so the board is full at
            // 63 to 1 and maybeComputerMove ends the game.
            ViewModelAccess.setBoard(vm, ReversiBoard(-1L xor 1L, 1L, 2, 1, 60))
            vm.maybeComputerMove()
        }
        compose.waitForIdle()
        compose.onNodeWithTag("result_title").assertTextEquals("You win!")
        compose.onNodeWithTag("stars").assertTextEquals("★★★")
        tap("play_again")
        compose.onNodeWithTag("result").assertDoesNotExist()
        assertNull(vm.getResult())
        assertEquals(Difficulty.MEDIUM, vm.getLevel())
        tap("to_menu")
        tap("scores")
        compose.onNodeWithTag("tally_MEDIUM").assertTextEquals("medium: won 1, lost 0, drawn 0")
        compose.onNodeWithTag("scores_screen").assertIsDisplayed()
        // Back from the scores screen returns to the menu.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        compose.onNodeWithTag("menu").assertIsDisplayed()
    }

    // Circles the board draws, counted by Robolectric's recording canvas.
    private fun circlesDrawn(): Int {
        val view = compose.activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        return shadowOf(canvas).circlePaintHistoryCount
    }

    @Test
    fun showMovesSettingChangesTheBoard() {
        tap("settings")
        // show_moves reads as true when unset, so one tap turns the hints off and stores false.
        tap("set_show_moves")
        assertFalse(vm.getSettings().showMoves)
        assertFalse(prefs().getBoolean("show_moves", true))
        tap("settings_done")
        startGame()
        val without = circlesDrawn()
        tap("to_menu")
        tap("settings")
        tap("set_show_moves")
        tap("settings_done")
        // No tutorial_ok here: the tutorial was dismissed once already, which stored
        // tutorial_seen.
        tap("new_MEDIUM")
        println("circles without hints $without, with " + circlesDrawn())
        assertTrue(circlesDrawn() > without)
    }
}
