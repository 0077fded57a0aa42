/*
 * The app's Compose screens, picked by the view model's screen: the menu with its settings panel,
 * the game with its tutorial and result panels, and the score tables. The system back key returns
 * to the menu; the view model's events give haptic feedback when haptics is on, and the screen is
 * kept on during a game when screenOn is on.
 */
package unnamed

import android.content.SharedPreferences
import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Unwraps the view model's storage holder to the SharedPreferences two levels down; the casts
 * throw if the storage is nested any other way.
 */
private val prefsOf = { viewModel: GameViewModel -> (viewModel.storage.target as TaggedHolder).target as SharedPreferences }

@Composable
fun ReversiApp(viewModel: GameViewModel) {
    val screen = viewModel.getScreen()
    val settings = viewModel.getSettings()
    val view = LocalView.current
    // Enabled only away from the menu, so on the menu the back press goes on to the activity.
    BackHandler(enabled = screen != Screen.MENU) { viewModel.navigateTo(Screen.MENU) }
    // Runs one loop for the view model in this composition, suspending until each event arrives.
    // Haptics is read per event, so a toggle applies at once. MoveEvent gets the short VIRTUAL_KEY
    // tap and any other event gets LONG_PRESS.
    LaunchedEffect(viewModel) {
        for (event in viewModel.eventChannel.channel) {
            if (viewModel.getSettings().haptics) {
                view.performHapticFeedback(if (event === MoveEvent.INSTANCE) HapticFeedbackConstants.VIRTUAL_KEY else HapticFeedbackConstants.LONG_PRESS)
            }
        }
    }
    // onDispose clears the flag before each change of keepOn and when ReversiApp leaves
    // composition, so the screen is not held on outside a game.
    val keepOn = screen == Screen.GAME && settings.screenOn
    DisposableEffect(keepOn) {
        view.keepScreenOn = keepOn
        onDispose { view.keepScreenOn = false }
    }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            when (screen) {
                Screen.MENU -> MenuScreen(viewModel)
                Screen.GAME -> GameScreen(viewModel)
                Screen.SCORES -> ScoresScreen(viewModel)
            }
        }
    }
}

@Composable
fun MenuScreen(viewModel: GameViewModel) {
    // Local to the menu, not the view model. While it is set, the panel replaces the menu and back
    // closes the panel.
    var showSettings by remember { mutableStateOf(false) }
    if (showSettings) {
        BackHandler { showSettings = false }
        SettingsPanel(viewModel) { showSettings = false }
        // Returning here keeps the menu column out of the composition while the panel is shown.
        return
    }
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("menu"), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Reversi", style = MaterialTheme.typography.headlineLarge)
        // Continue is offered only when a saved game exists. It is restored before navigating, and
        // maybeComputerMove then lets the computer play if the restored game is on its turn.
        val snapshot = viewModel.gameSnapshot.value as SavedGame?
        if (snapshot != null) {
            Button(onClick = {
                viewModel.initGame(snapshot.mode, snapshot.player, snapshot.moves, snapshot.time, snapshot.countFirst, snapshot.countSecond)
                viewModel.navigateTo(Screen.GAME)
                viewModel.maybeComputerMove()
            }, Modifier.testTag("continue")) { Text("Continue (" + snapshot.mode.name.lowercase() + ")") }
        }
        // One button per level, in enum order from EASY to HARD.
        for (level in Difficulty.entries) {
            Button(onClick = { viewModel.startNewGame(level) }, Modifier.testTag("new_" + level.name)) { Text("New game: " + level.name.lowercase()) }
        }
        OutlinedButton(onClick = { viewModel.navigateTo(Screen.SCORES) }, Modifier.testTag("scores")) { Text("Scores") }
        OutlinedButton(onClick = { showSettings = true }, Modifier.testTag("settings")) { Text("Settings") }
    }
}

/**
 * Minutes are not capped at 60: 125000 ms gives 2:05 and 3725000 ms gives 62:05.
 */
fun formatTime(millis: Long): String = "%d:%02d".format(millis / 60000, millis / 1000 % 60)

@Composable
fun GameScreen(viewModel: GameViewModel) {
    val board = viewModel.getCurrentPosition()
    // The human's player number: 1 is black and any other value is white.
    val human = viewModel.startColor.intValue
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("You (" + (if (human == 1) "black" else "white") + "): " + viewModel.playerScore.intValue, Modifier.testTag("player_score"))
            Text("Computer: " + viewModel.opponentScore.intValue, Modifier.testTag("computer_score"))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The first match wins, so a finished or missing game reads Game over even while
            // paused. Since null is caught here, board is non-null in the later branches.
            val turn = when {
                viewModel.getResult() != null || board == null || board.isGameOver() -> "Game over"
                viewModel.isPaused() -> "Paused"
                // Comparing with true also treats a null value as not thinking.
                viewModel.computerThinking.value == true -> "The computer is thinking..."
                board.currentSideAlternating() == Side.PLAYER -> "Your turn"
                else -> "Computer's turn"
            }
            Text(turn, Modifier.testTag("turn"))
            Text("Time " + formatTime(viewModel.elapsedMillis.longValue), Modifier.testTag("time"))
        }
        // The message is keyed on messageVersion, so a re-posted message, even with the same text,
        // is composed as a new element.
        val message = viewModel.statusMessage.value as String?
        if (message != null) key(viewModel.messageVersion.intValue) { Text(message, Modifier.testTag("message"), style = MaterialTheme.typography.bodySmall) }
        // The tutorial and result panels lie over the board.
        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            BoardView(viewModel, Modifier.fillMaxWidth())
            // Drawn after the board so both panels lie on top of it; the result panel comes last
            // and covers the tutorial if both show.
            if (viewModel.isTutorialPending()) TutorialPanel(viewModel)
            val result = viewModel.getResult()
            if (result != null) ResultPanel(viewModel, result)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The label follows isPaused, so it offers Resume while paused.
            OutlinedButton(onClick = { viewModel.togglePause() }, Modifier.testTag("pause")) { Text(if (viewModel.isPaused()) "Resume" else "Pause") }
            OutlinedButton(onClick = { viewModel.navigateTo(Screen.MENU) }, Modifier.testTag("to_menu")) { Text("Menu") }
        }
    }
}

@Composable
fun TutorialPanel(viewModel: GameViewModel) {
    Card(Modifier.fillMaxWidth().testTag("tutorial")) {
        // Scrolls so the text and button stay reachable when the box over the board is short.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("How to play", style = MaterialTheme.typography.titleMedium)
            Text("Place a disc so that it closes a straight line of the computer's discs between it and another of yours: " +
                "every disc in that line turns to your colour. The dots show where you may play. " +
                "If you have no move you pass. When neither side can move, the one with more discs wins.")
            // apply writes tutorial_seen in the background. The pending flag is cleared before
            // maybeComputerMove, so the computer may then take its turn.
            Button(onClick = {
                prefsOf(viewModel).edit().putBoolean("tutorial_seen", true).apply()
                viewModel.tutorialPending.value = false
                viewModel.maybeComputerMove()
            }, Modifier.testTag("tutorial_ok")) { Text("Got it") }
        }
    }
}

@Composable
fun ResultPanel(viewModel: GameViewModel, result: GameResult) {
    Card(Modifier.fillMaxWidth().testTag("result")) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val title = when (result.winner) {
                Side.PLAYER -> "You win!"
                Side.COMPUTER -> "The computer wins"
                else -> "Draw"
            }
            Text(title, Modifier.testTag("result_title"), style = MaterialTheme.typography.titleLarge)
            Text("Discs " + result.playerScore + " : " + result.opponentScore + "   Time " + formatTime(result.elapsed))
            // Example: 2 stars show as ★★☆.
            Text("★".repeat(result.stars) + "☆".repeat(3 - result.stars), Modifier.testTag("stars"))
            // Only categories where this game ranked appear, one line each, for example "New rank
            // #1 in time".
            for ((category, rank) in result.newRanks) Text("New rank #" + rank + " in " + (category as ScoreCategory).name.lowercase())
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Play again keeps the finished game's level.
                Button(onClick = { viewModel.startNewGame(result.level) }, Modifier.testTag("play_again")) { Text("Play again") }
                OutlinedButton(onClick = { viewModel.navigateTo(Screen.MENU) }, Modifier.testTag("result_menu")) { Text("Menu") }
            }
        }
    }
}

@Composable
fun ScoresScreen(viewModel: GameViewModel) {
    // The tallies come straight from preference keys such as won_EASY, with 0 when a key is
    // absent, not through the view model.
    val prefs = prefsOf(viewModel)
    @Suppress("UNCHECKED_CAST")
    val scores = viewModel.scoreHistory.value as List<ScoreEntry>
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()).testTag("scores_screen"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        OutlinedButton(onClick = { viewModel.navigateTo(Screen.MENU) }) { Text("Menu") }
        for (level in Difficulty.entries) {
            val name = level.name
            Text(name.lowercase() + ": won " + prefs.getInt("won_$name", 0) + ", lost " + prefs.getInt("lost_$name", 0) + ", drawn " + prefs.getInt("drawn_$name", 0),
                Modifier.testTag("tally_$name"), style = MaterialTheme.typography.titleMedium)
            for (category in ScoreCategory.entries) {
                Text(category.name.lowercase(), style = MaterialTheme.typography.labelLarge)
                // Each level and category shows its top five, best first; an empty table shows a
                // dash.
                val ranking = Rankings.rankingFor(scores, level, category)
                if (ranking.isEmpty()) Text("  -")
                // i is 0-based, so the first row is numbered 1.
                ranking.forEachIndexed { i, e ->
                    e as ScoreEntry
                    Text("  " + (i + 1) + ". " + e.playerScore + " : " + e.opponentScore + ", " + formatTime(e.elapsed) + ", " + e.playerMoves + " moves")
                }
            }
        }
    }
}

/**
 * Works like a data-class copy: each settings control builds a new GameSettings with one field
 * changed and saves it.
 */
private fun GameSettings.copy(playAs: PlayAs = this.playAs, boardColor: Int = this.boardColor, showMoves: Boolean = this.showMoves, preview: Boolean = this.preview,
    lastMove: Boolean = this.lastMove, coordinates: Boolean = this.coordinates, flipMs: Int = this.flipMs, haptics: Boolean = this.haptics,
    screenOn: Boolean = this.screenOn) = GameSettings(playAs, boardColor, showMoves, preview, lastMove, coordinates, flipMs, haptics, screenOn)

/**
 * The flip speeds the panel steps through, in milliseconds.
 */
private val FLIP_SPEEDS = listOf(150, 350, 700, 1500)

@Composable
fun SettingsPanel(viewModel: GameViewModel, onClose: () -> Unit) {
    val s = viewModel.getSettings()
    val save = { changed: GameSettings -> viewModel.saveSettings(changed) }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()).testTag("settings_panel"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Settings", style = MaterialTheme.typography.headlineSmall)
        // Steps through PlayAs in enum order and wraps from RANDOM back to BLACK.
        OutlinedButton(onClick = { save(s.copy(playAs = PlayAs.entries[(s.playAs.ordinal + 1) % PlayAs.entries.size])) }, Modifier.testTag("set_play_as")) {
            Text("Play as: " + s.playAs.name.lowercase())
        }
        // Stored as 0 to 2 and shown as 1 to 3; 2 steps back to 0.
        OutlinedButton(onClick = { save(s.copy(boardColor = (s.boardColor + 1) % 3)) }, Modifier.testTag("set_board_color")) { Text("Board colour: " + (s.boardColor + 1)) }
        // Example: 700 steps to 1500, and 1500 wraps to 150. A value not in the list has index -1,
        // so it also steps to 150.
        OutlinedButton(onClick = { save(s.copy(flipMs = FLIP_SPEEDS[(FLIP_SPEEDS.indexOf(s.flipMs) + 1) % FLIP_SPEEDS.size])) }, Modifier.testTag("set_flip_ms")) {
            Text("Flip speed: " + s.flipMs + " ms")
        }
        // Each switch saves a copy of s, the settings read when the panel was last composed, with
        // only its own field changed.
        SettingSwitch("Show moves", "set_show_moves", s.showMoves) { save(s.copy(showMoves = it)) }
        SettingSwitch("Preview captures", "set_preview", s.preview) { save(s.copy(preview = it)) }
        SettingSwitch("Mark last move", "set_last_move", s.lastMove) { save(s.copy(lastMove = it)) }
        SettingSwitch("Coordinates", "set_coordinates", s.coordinates) { save(s.copy(coordinates = it)) }
        SettingSwitch("Haptics", "set_haptics", s.haptics) { save(s.copy(haptics = it)) }
        SettingSwitch("Keep screen on", "set_screen_on", s.screenOn) { save(s.copy(screenOn = it)) }
        // onClose only hides the panel; each change was already saved when it was made.
        Button(onClick = onClose, Modifier.testTag("settings_done")) { Text("Done") }
    }
}

@Composable
fun SettingSwitch(label: String, tag: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label)
        Switch(checked, onChange, Modifier.testTag(tag))
    }
}
