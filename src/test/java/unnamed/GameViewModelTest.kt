/*
 * Robolectric tests of GameViewModel without any UI, covering colour choice, move animation, the
 * clock, passes, game over with stars and scores, saving and resuming, settings and rankings. Each
 * view model comes from newViewModel and is listed in created so that tearDown can deactivate it.
 * startAs marks the tutorial as seen and saves fixed settings before starting, so play can begin
 * at once. idle advances the paused main looper, and waitUntil mixes idling with real sleeps for
 * the search thread. setBoard puts chosen positions on the board to reach passes and endings
 * directly.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    private lateinit var prefs: SharedPreferences

    @Before
    fun setUp() {
        prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("reversi", Context.MODE_PRIVATE)
    }

    private val created = ArrayList<GameViewModel>()

    private fun newViewModel() = GameViewModel(TaggedHolder(TaggedHolder(ApplicationProvider.getApplicationContext<Context>(), 1), 2)).also { created.add(it) }

    // Stops the clock loops and searches, which would otherwise go on into later tests.
    @After
    fun tearDown() = created.forEach { it.setActive(false) }
    /**
     * Sets one bit for each listed square: bits(0, 1) is 3.
     */
    private fun bits(vararg squares: Int) = squares.fold(0L) { acc, sq -> acc or (1L shl sq) }
    /**
     * Sets squares 0 to n-1, so lowBits(20) is 0xFFFFF. 64 is handled apart because a Long shift
     * uses only the low six bits of its count: 1L shl 64 would be 1 and the result would be 0.
     */
    private fun lowBits(n: Int) = if (n == 64) -1L else (1L shl n) - 1

    /**
     * Advances the looper's clock by ms and runs every task due by then; with 0 it runs only what
     * is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // Runs the main looper, letting the computer's search on its own thread finish, until done holds.
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Fails after 20 seconds of real time instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            // Gives the search thread real time to post its result to the looper.
            Thread.sleep(5)
        }
    }

    private fun startAs(vm: GameViewModel, playAs: PlayAs, level: Difficulty = Difficulty.MEDIUM) {
        prefs.edit().putBoolean("tutorial_seen", true).apply()
        // The arguments are, in order: play-as, board colour, show moves, preview, last move,
        // coordinates, flip ms, haptics and screen on, the order the settings test reads them back
        // in.
        vm.saveSettings(GameSettings(playAs, 0, true, true, true, true, 350, false, false))
        vm.startNewGame(level)
    }

    // Puts a finished or special position on the board of a running game.
    private fun setBoard(vm: GameViewModel, board: ReversiBoard) = ViewModelAccess.setBoard(vm, board)

    /**
     * tryReceive never suspends; getOrNull gives null when no event is waiting.
     */
    private fun event(vm: GameViewModel) = vm.eventChannel.channel.tryReceive().getOrNull()

    @Test
    fun newGameColourFollowsPlayAsAndShowsTheTutorialFirst() {
        val vm = newViewModel()
        vm.startNewGame(Difficulty.EASY)
        assertEquals(Screen.GAME, vm.getScreen())
        assertEquals(1, vm.startColor.intValue)
        assertEquals(0, prefs.getInt("last_color", -1))
        assertTrue(vm.isTutorialPending)
        assertFalse(vm.canPlayerMove())
        assertEquals("You play black and go first", vm.statusMessage.value)
        // ALTERNATE: after a game as black comes one as white, where the computer opens.
        prefs.edit().putBoolean("tutorial_seen", true).apply()
        // Cleared by hand so that the first game's tutorial does not hold back the next game.
        vm.tutorialPending.value = false
        vm.startNewGame(Difficulty.EASY)
        assertEquals(2, vm.startColor.intValue)
        assertFalse(vm.isTutorialPending)
        // Playing white, the player waits while the computer opens on its own thread.
        waitUntil { vm.moveHistory.size == 1 }
        assertEquals(Side.COMPUTER, (vm.moveHistory[0] as MoveRecord).side)
        vm.saveSettings(GameSettings(PlayAs.BLACK, 0, true, true, true, true, 350, false, false))
        vm.startNewGame(Difficulty.EASY)
        assertEquals(1, vm.startColor.intValue)
    }

    @Test
    fun playMoveAnimatesThenTheComputerReplies() {
        val vm = newViewModel()
        startAs(vm, PlayAs.BLACK)
        // d3 is square 19: row 2 times 8, plus column 3.
        vm.playMove(BoardNotation.parseSquare("d3"))
        val animation = vm.getFlipAnimation()
        assertEquals(19, animation.move.origin)
        assertEquals(500, animation.duration)
        assertEquals(4, animation.cells.count { it != 0 })
        assertFalse(vm.canPlayerMove())
        assertEquals(MoveEvent.INSTANCE, event(vm))
        val pacer = vm.flipPacer
        idle(100)
        assertNotNull(vm.getFlipAnimation())
        // The job after the move resumes as soon as the board completes the pacer.
        pacer.complete()
        // Black's d3 places one disc and flips one, so black has 2+1+1 = 4 and white has 2-1 = 1.
        assertEquals(4, vm.playerScore.intValue)
        assertEquals(1, vm.opponentScore.intValue)
        // Either the animation is still running or the computer has already moved, because its
        // search runs on another thread.
        assertTrue(vm.getFlipAnimation() == null || vm.moveHistory.size == 2)
        waitUntil { vm.moveHistory.size == 2 }
        assertEquals(Side.COMPUTER, (vm.moveHistory[1] as MoveRecord).side)
        // Without the board completing the pacer, the timeout ends the animation.
        idle(vm.getFlipAnimation()!!.total * 4L + 4000L)
        assertNull(vm.getFlipAnimation())
        assertTrue(vm.canPlayerMove())
    }

    @Test
    fun leavingTheGameCancelsTheComputerMove() {
        val vm = newViewModel()
        startAs(vm, PlayAs.WHITE, Difficulty.HARD)
        val before = vm.moveHistory.size
        vm.navigateTo(Screen.MENU)
        // The real sleep gives any search already under way time to finish. An unchanged history
        // then shows that its result was dropped.
        Thread.sleep(300)
        idle(1000)
        assertEquals(before, vm.moveHistory.size)
        assertEquals(false, vm.computerThinking.value)
        assertNull(vm.computerJob)
    }

    @Test
    fun clockRunsOnlyWhileTheGameRuns() {
        val vm = newViewModel()
        startAs(vm, PlayAs.BLACK)
        idle(2000)
        // TimerJob adds time in 250 ms ticks. So 2000 ms of idling counts at most 2000, and at
        // least 1750 depending on where the ticks fall.
        assertTrue(vm.elapsedMillis.longValue in 1750L..2000L)
        vm.togglePause()
        val paused = vm.elapsedMillis.longValue
        idle(2000)
        // While paused, each tick still moves its last time forward but adds nothing, so the pause
        // is not counted after resuming.
        assertEquals(paused, vm.elapsedMillis.longValue)
        vm.togglePause()
        idle(1000)
        assertTrue(vm.elapsedMillis.longValue > paused)
    }

    @Test
    fun aSideWithoutMovesPasses() {
        val vm = newViewModel()
        startAs(vm, PlayAs.BLACK)
        // Black (the player) cannot flank a1; white can play c1 over b1.
        setBoard(vm, ReversiBoard(bits(1), bits(0), 1, 1, 9))
        vm.maybeComputerMove()
        val pass = vm.moveHistory.last() as MoveRecord
        assertTrue(pass.isPass)
        assertEquals(Side.PLAYER, pass.side)
        // A pass adds both a MoveRecord and a position, so there is always one more position than
        // moves: the starting one.
        assertEquals(vm.moveHistory.size + 1, vm.positionHistory.size)
        assertEquals(2, vm.getCurrentPosition().currentPlayer)
        assertEquals("You have no legal move: you pass and the computer moves again", vm.statusMessage.value)
        assertEquals(PassEvent.INSTANCE, event(vm))
        // 1300 ms outlasts the 1200 ms pause that TimerJob waits after a pass before
        // maybeComputerMove.
        idle(1300)
        // The computer's disc, state 2, then lands on c1, which is square 2.
        waitUntil { vm.getCurrentPosition().stateAt(2) == 2 }
    }

    @Test
    fun gameOverRecordsResultTalliesAndScores() {
        val vm = newViewModel()
        startAs(vm, PlayAs.BLACK)
        vm.elapsedMillis.longValue = 5000
        // A perfect win, 63 to 1, enters every table at rank 1.
        setBoard(vm, ReversiBoard(lowBits(64) xor 1L, 1L, 2, 1, 60))
        vm.maybeComputerMove()
        val win = vm.getResult()
        assertEquals(Side.PLAYER, win.winner)
        assertEquals(3, win.stars)
        assertEquals(mapOf(ScoreCategory.DISCS to 1, ScoreCategory.TIME to 1, ScoreCategory.MOVES to 1), win.newRanks)
        assertEquals(1, prefs.getInt("won_MEDIUM", 0))
        assertEquals(WinEvent.INSTANCE, event(vm))
        val stored = vm.storage.loadScores().single()
        // The timestamp is copied from the stored entry, so only the other fields are checked.
        // playerMoves is 0 because no move was played before the board was set.
        assertEquals(ScoreEntry(Difficulty.MEDIUM, 63, 1, 5000, 0, stored.timestamp, 1), stored)
        assertEquals(listOf(stored), vm.scoreHistory.value)
        // Finishing the game removes the saved game both from memory and from preferences.
        assertNull(vm.gameSnapshot.value)
        assertFalse(prefs.contains("saved_game"))
        // A loss and a draw: tallies and GameOverEvent, no stars, no score entry.
        startAs(vm, PlayAs.BLACK)
        // 20 discs against 44 is a loss; the board below, 32 against 32, is a draw.
        setBoard(vm, ReversiBoard(lowBits(20), lowBits(64) xor lowBits(20), 1, 1, 60))
        vm.maybeComputerMove()
        assertEquals(Side.COMPUTER, vm.getResult().winner)
        assertEquals(0, vm.getResult().stars)
        assertEquals(GameOverEvent.INSTANCE, event(vm))
        startAs(vm, PlayAs.BLACK)
        setBoard(vm, ReversiBoard(lowBits(32), lowBits(64) xor lowBits(32), 1, 1, 60))
        vm.maybeComputerMove()
        assertNull(vm.getResult().winner)
        assertEquals(1, prefs.getInt("lost_MEDIUM", 0))
        assertEquals(1, prefs.getInt("drawn_MEDIUM", 0))
        // Still only the one entry from the perfect win: the loss and the draw added none.
        assertEquals(1, vm.storage.loadScores().size)
    }

    @Test
    fun starsCountTheMarginAndAFlawlessGame() {
        val vm = newViewModel()
        startAs(vm, PlayAs.BLACK)
        // One move used: not perfect, so no score entry and no bonus star.
        vm.initGame(Difficulty.HARD, 1, emptyList<Any>(), 0, 1, 0)
        // 36 to 28, a margin of 8, gives one star; the next board, 44 to 20, gives two.
        setBoard(vm, ReversiBoard(lowBits(36), lowBits(64) xor lowBits(36), 1, 1, 60))
        vm.finishGame(false)
        assertEquals(1, vm.getResult().stars)
        assertFalse(vm.getResult().perfect)
        vm.initGame(Difficulty.HARD, 1, emptyList<Any>(), 0, 1, 0)
        setBoard(vm, ReversiBoard(lowBits(44), lowBits(64) xor lowBits(44), 1, 1, 60))
        vm.finishGame(false)
        assertEquals(2, vm.getResult().stars)
        assertTrue(vm.storage.loadScores().isEmpty())
        // With both counts at 0, the same 36 to 28 now earns two stars.
        vm.initGame(Difficulty.HARD, 1, emptyList<Any>(), 0, 0, 0)
        setBoard(vm, ReversiBoard(lowBits(36), lowBits(64) xor lowBits(36), 1, 1, 60))
        vm.finishGame(false)
        assertEquals(2, vm.getResult().stars)
        // A timeout goes to the computer.
        vm.initGame(Difficulty.HARD, 1, emptyList<Any>(), 0, 0, 0)
        vm.finishGame(true)
        assertEquals(Side.COMPUTER, vm.getResult().winner)
    }

    @Test
    fun pauseAndLeavingSaveTheGameAndANewStartResumesIt() {
        val vm = newViewModel()
        startAs(vm, PlayAs.BLACK)
        vm.playMove(BoardNotation.parseSquare("f5"))
        // Completes the animation of the player's move. The wait then covers the computer's reply
        // and its animation, which is completed in turn.
        vm.flipPacer.complete()
        waitUntil { vm.moveHistory.size == 2 && vm.getFlipAnimation() != null }
        vm.flipPacer.complete()
        waitUntil { vm.canPlayerMove() }
        vm.togglePause()
        assertTrue(vm.isPaused)
        assertFalse(vm.canPlayerMove())
        // Pausing saved both moves played so far.
        val saved = vm.gameSnapshot.value as SavedGame
        assertEquals(2, saved.moves.size)
        vm.togglePause()
        vm.setActive(false)
        assertTrue(vm.isPaused)
        assertNull(vm.loopJob)
        val position = vm.getCurrentPosition()
        // A new view model finds the saved game in preferences as soon as it is created.
        val again = newViewModel()
        val loaded = again.gameSnapshot.value as SavedGame
        assertEquals(Difficulty.MEDIUM, loaded.mode)
        again.initGame(loaded.mode, loaded.player, loaded.moves, loaded.time, loaded.countFirst, loaded.countSecond)
        // Replaying the saved moves rebuilds the same position.
        assertEquals(position, again.getCurrentPosition())
        assertEquals(2, again.moveHistory.size)
        // Going back to the menu saves too; a fresh game with no move is not saved.
        vm.setActive(true)
        vm.navigateTo(Screen.MENU)
        assertNotNull(vm.gameSnapshot.value)
        startAs(vm, PlayAs.BLACK)
        vm.navigateTo(Screen.MENU)
        // A fresh view model then finds nothing saved, so the earlier save is gone as well.
        assertNull(newViewModel().gameSnapshot.value)
    }

    @Test
    fun finishedOrIllegalSavedGamesAndMalformedScoresAreRefused() {
        val storage = newViewModel().storage
        // A first move on a1 is not legal from the starting position, so loading refuses the game.
        storage.saveGame(SavedGame(Difficulty.EASY, 1, listOf(MoveRecord(Side.PLAYER, 0)), 10, 0, 0))
        assertNull(storage.loadGame())
        // A whole game played to the end is finished.
        val random = Random(5)
        val moves = ArrayList<MoveRecord>()
        // With no moves, positions returns only the starting position; with moves, its last entry
        // is the position after them.
        var board = GameReplay.positions(1, moves)!!.single() as ReversiBoard
        while (!board.isGameOver) {
            val legal = (0 until 64).filter { board.isLegalMove(it) }
            val side = board.currentSideAlternating()
            // A side with no legal move records -1, which is a pass.
            val square = if (legal.isEmpty()) -1 else legal[random.nextInt(legal.size)]
            moves.add(MoveRecord(side, square))
            board = GameReplay.positions(1, moves)!!.last() as ReversiBoard
        }
        storage.saveGame(SavedGame(Difficulty.EASY, 1, moves, 10, 0, 0))
        assertNull(storage.loadGame())
        // The first ten moves of the same game form a legal, unfinished game, which loads.
        storage.saveGame(SavedGame(Difficulty.EASY, 1, moves.subList(0, 10), 10, 0, 0))
        assertEquals(10, storage.loadGame()!!.moves.size)
        val line = ScoreLineFormatter().invoke(ScoreEntry(Difficulty.HARD, 40, 24, 90_000, 30, 1234, 2))
        // Only the well-formed line survives. The line with one field, the one with three and the
        // one with an unknown level are each skipped.
        prefs.edit().putString("scores", "garbage\n$line\nHARD,1,2\nNOPE,1,2,3,4,5,6").apply()
        assertEquals(listOf(ScoreEntry(Difficulty.HARD, 40, 24, 90_000, 30, 1234, 2)), storage.loadScores())
    }

    @Test
    fun settingsPersistAndAreReadBackWithinBounds() {
        val vm = newViewModel()
        vm.saveSettings(GameSettings(PlayAs.RANDOM, 1, false, false, false, false, 700, false, false))
        val s = newViewModel().getSettings()
        assertEquals(listOf(PlayAs.RANDOM, 1, false, false, false, false, 700, false, false),
            listOf(s.playAs, s.boardColor, s.showMoves, s.preview, s.lastMove, s.coordinates, s.flipMs, s.haptics, s.screenOn))
        // Out-of-range values are bounded: play_as 9 reads as ALTERNATE, board_color 7 as 2 and
        // flip_ms 50 as 100.
        prefs.edit().putInt("play_as", 9).putInt("board_color", 7).putInt("flip_ms", 50).apply()
        val bounded = newViewModel().getSettings()
        assertEquals(PlayAs.ALTERNATE, bounded.playAs)
        assertEquals(2, bounded.boardColor)
        assertEquals(100, bounded.flipMs)
    }

    @Test
    fun rankingsSortBestFirstAndKeepTheTopFive() {
        // For it = 1 to 7, playerScore runs 31 to 37 and elapsed runs 7000 down to 1000 ms. The
        // moves are 21, 22, 20, 21, 22, 20, 21, and the timestamp is it. The level filter leaves
        // out the HARD entry.
        val entries = (1..7).map { ScoreEntry(Difficulty.EASY, 30 + it, 10, 1000L * (8 - it), 20 + it % 3, it.toLong(), 1) } +
            ScoreEntry(Difficulty.HARD, 64, 0, 1, 1, 9, 1)
        val discs = Rankings.rankingFor(entries, Difficulty.EASY, ScoreCategory.DISCS).map { (it as ScoreEntry).playerScore }
        assertEquals(listOf(37, 36, 35, 34, 33), discs)
        val time = Rankings.rankingFor(entries, Difficulty.EASY, ScoreCategory.TIME).map { (it as ScoreEntry).elapsed }
        assertEquals(listOf(1000L, 2000L, 3000L, 4000L, 5000L), time)
        val moves = Rankings.rankingFor(entries, Difficulty.EASY, ScoreCategory.MOVES).map { (it as ScoreEntry).timestamp }
        // Fewest moves come first: 20 for timestamps 3 and 6, then 21 for 1, 4 and 7. Within a
        // tie, the earlier timestamp comes first.
        assertEquals(listOf(3L, 6L, 1L, 4L, 7L), moves)
    }

    @Test
    fun aWholeGameWithAPauseSaveAndResumeEndsWithItsResultAndScore() {
        // Seeds the shared default Randomizer, so the run repeats from the same seed.
        Randomizer.DEFAULT.asJavaRandom().setSeed(11)
        var vm = newViewModel()
        startAs(vm, PlayAs.BLACK, Difficulty.EASY)
        // A separate search with its own seed chooses the player's moves.
        val player = ReversiAi(Randomizer(Random(2)))
        var resumed = false
        while (vm.getResult() == null) {
            waitUntil { vm.getFlipAnimation() != null || vm.canPlayerMove() || vm.getResult() != null }
            // Completes whatever flip animation is running, then idles past the pause after a
            // pass.
            vm.flipPacer?.complete()
            idle(1300)
            if (!vm.canPlayerMove()) continue
            if (!resumed && vm.moveHistory.size >= 20) {
                // Pause, leave, and resume in a new view model from the saved game.
                vm.togglePause()
                vm.setActive(false)
                vm = newViewModel()
                val saved = vm.gameSnapshot.value as SavedGame
                vm.initGame(saved.mode, saved.player, saved.moves, saved.time, saved.countFirst, saved.countSecond)
                vm.navigateTo(Screen.GAME)
                resumed = true
                continue
            }
            // StopSignalLambda(0) never asks the search to stop.
            vm.playMove(player.findBestMove(vm.getCurrentPosition(), 4, 12, 300_000, 0, StopSignalLambda(0))!!)
        }
        assertTrue(resumed)
        assertTrue(vm.getCurrentPosition().isGameOver)
        // The full history, including the part played before resuming, replays as a legal game.
        assertNotNull(GameReplay.positions(1, vm.moveHistory))
        assertEquals(Side.PLAYER, vm.getResult().winner)
        assertEquals(1, prefs.getInt("won_EASY", 0))
        assertEquals(vm.getResult().playerScore, vm.storage.loadScores().single().playerScore)
    }
}
