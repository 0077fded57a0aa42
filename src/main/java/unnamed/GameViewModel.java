/*
 * Runs a Reversi game between the player and the computer and keeps every value the screens read.
 * The constructor loads settings, scores and a saved game from SharedPreferences and starts the
 * loop job. startNewGame and initGame set up the board, then maybeComputerMove decides whether to
 * pass, finish or launch a computer move, while playMove applies a move and starts its flip
 * animation. moveHistory and positionHistory grow together, and refreshCounts derives scores, move
 * counts, lastMove and canUndo from them. Leaving the screen, pausing or going inactive goes
 * through resetSelection to cancel pending jobs, then through saveGameState.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class GameViewModel extends ViewModel {
    /**
     * Its target is another TaggedHolder whose target is the SharedPreferences instance; it also
     * loads and saves the scores and the resumable game.
     */
    public final TaggedHolder storage;

    public final MutableState<Object> screen;
    public final MutableState<Object> settings;
    public final MutableState<Object> scoreHistory;
    public final MutableState<Object> gameSnapshot;
    public final MutableState<Object> tutorialPending;

    public final MutableState<Object> level;
    public final MutableState<Object> currentPosition;
    /**
     * Holds the human's player number: 1 when the human plays black and moves first, 2 for white,
     * as chosen in startNewGame.
     */
    public final MutableIntState startColor;
    /**
     * MoveRecord entries in play order; maybeComputerMove stores a pass with square -1.
     */
    public final ArrayList moveHistory;
    /**
     * playMove and passes append to both lists together, and refreshCounts reads entry i here as
     * the board before moveHistory entry i.
     */
    public final ArrayList positionHistory;

    /**
     * Both start at 2, the disc count of each side in the opening position.
     */
    public final MutableIntState playerScore;
    public final MutableIntState opponentScore;
    public final MutableIntState hintCount;
    public final MutableIntState passCount;
    public final MutableState<Object> flipAnimation;
    public final MutableState<Object> lastMove;
    public final MutableState<Object> computerThinking;
    public final MutableState<Object> selectedIndex;
    public final MutableState<Object> highlight;

    public final MutableState<Object> waiting;
    public final MutableLongState elapsedMillis;
    public final MutableState<Object> paused;

    /**
     * Number of non-pass moves made by the player; playMove increments it and refreshCounts
     * recounts it from moveHistory.
     */
    public final MutableIntState playerMoves;
    /**
     * movesUsed and passesUsed are set by initGame; finishGame treats a game as perfect only when
     * both are zero, and getMovesLeft subtracts movesUsed from the level's maxMoves.
     */
    public final MutableIntState movesUsed;
    public final MutableIntState passesUsed;
    public final MutableState<Object> canUndo;
    public final MutableState<Object> result;
    public final MutableState<Object> resultShown;
    public final MutableIntState gameCount;
    public final MutableIntState retries;

    public final MutableState<Object> pendingMove;
    public final MutableState<Object> statusMessage;
    public final MutableIntState messageVersion;
    /**
     * Created fresh for every playMove and handed to that move's FlipWaitJob; resetSelection clears
     * it.
     */
    public CompletableJob flipPacer;
    /**
     * Incremented once per move so each FlipAnimation carries its own serial.
     */
    public int moveSerial;
    /**
     * Holds the single pending game job: the computer's move, the job after playMove or the
     * continuation after a pass, each assignment replacing the last.
     */
    public Job computerJob;
    public Job secondaryJob;
    /**
     * Started by ensureLoop with TimerJob and cleared only in setActive(false).
     */
    public Job loopJob;
    /**
     * False while the host is inactive; maybeComputerMove does nothing until setActive(true) sets
     * it again.
     */
    public boolean resumed;
    /**
     * eventChannel and eventFlow refer to the same object; move, pass, win and game-over events
     * are sent through it with trySend.
     */
    public final EventChannel eventChannel;
    public final EventChannel eventFlow;

    public GameViewModel(TaggedHolder storage) {
        this.screen = SnapshotStateKt.mutableStateOf(Screen.MENU, SnapshotStateKt.structuralEqualityPolicy());
        SharedPreferences sp = (SharedPreferences) ((TaggedHolder) storage.target).target;
        // Stored as the PlayAs ordinal written by saveSettings; an index outside the entries, such
        // as 9, yields null and falls back to ALTERNATE.
        int playAsIndex = sp.getInt("play_as", 2);
        List playAsEntries = PlayAs.entries;
        PlayAs playAs = (PlayAs) (playAsIndex >= 0 && playAsIndex < playAsEntries.size() ? playAsEntries.get(playAsIndex) : null);
        if (playAs == null) {
            playAs = PlayAs.ALTERNATE;
        }
        int boardColor = RangesKt.coerceIn(sp.getInt("board_color", 0), 0, 2);
        boolean showMoves = sp.getBoolean("show_moves", true);
        boolean preview = sp.getBoolean("preview", true);
        boolean lastMove = sp.getBoolean("last_move", true);
        boolean coordinates = sp.getBoolean("coordinates", true);
        // flip_ms defaults to 350 and goes through RangesKt.coerceIn with bounds 100 and 3000, as board_color
        // does with 0 and 2.
        int flipMs = RangesKt.coerceIn(sp.getInt("flip_ms", 350), 100, 3000);
        boolean haptics = sp.getBoolean("haptics", true);
        boolean screenOn = sp.getBoolean("screen_on", true);
        GameSettings v = new GameSettings(playAs, boardColor, showMoves, preview, lastMove, coordinates, flipMs, haptics, screenOn);
        this.settings = SnapshotStateKt.mutableStateOf(v, SnapshotStateKt.structuralEqualityPolicy());
        // Scores and any saved game are read from storage before the loop starts.
        this.scoreHistory = SnapshotStateKt.mutableStateOf(storage.loadScores(), SnapshotStateKt.structuralEqualityPolicy());
        this.gameSnapshot = SnapshotStateKt.mutableStateOf(storage.loadGame(), SnapshotStateKt.structuralEqualityPolicy());
        this.tutorialPending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.level = SnapshotStateKt.mutableStateOf(Difficulty.MEDIUM, SnapshotStateKt.structuralEqualityPolicy());
        this.currentPosition = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.startColor = SnapshotIntStateKt.mutableIntStateOf(1);
        this.moveHistory = new ArrayList();
        this.positionHistory = new ArrayList();
        this.playerScore = SnapshotIntStateKt.mutableIntStateOf(2);
        this.opponentScore = SnapshotIntStateKt.mutableIntStateOf(2);
        this.hintCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.passCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.flipAnimation = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.lastMove = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.computerThinking = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.highlight = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.waiting = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.elapsedMillis = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.paused = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.playerMoves = SnapshotIntStateKt.mutableIntStateOf(0);
        this.movesUsed = SnapshotIntStateKt.mutableIntStateOf(0);
        this.passesUsed = SnapshotIntStateKt.mutableIntStateOf(0);
        this.canUndo = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.result = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.resultShown = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.gameCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.retries = SnapshotIntStateKt.mutableIntStateOf(0);
        this.pendingMove = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.statusMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.messageVersion = SnapshotIntStateKt.mutableIntStateOf(0);
        EventChannel p = new EventChannel(ChannelKt.Channel(5, BufferOverflow.SUSPEND, null));
        this.eventChannel = p;
        this.eventFlow = p;
        // resumed is set and every field assigned before ensureLoop, since the loop job it
        // launches receives this view model.
        this.resumed = true;
        this.storage = storage;
        ensureLoop();
    }

    public final void ensureLoop() {
        // Skips launching while loopJob exists and it is still active, so the constructor and
        // setActive(true) never start a second loop.
        Job job = this.loopJob;
        if (job != null && job.isActive()) {
            return;
        }
        this.loopJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerJob(this, (byte) 1));
    }

    public final void startNewGame(Difficulty lvl) {
        // Clears pending jobs first, then discards the saved game and its snapshot before the new
        // board is built.
        resetSelection();
        TaggedHolder holder = this.storage;
        holder.saveGame(null);
        TaggedHolder prefs = (TaggedHolder) holder.target;
        gameSnapshot.setValue(null);
        // Ordinal 0 makes the player black, 1 white, 2 alternates using last_color and 3 picks at
        // random; any other value returns after ColorTransferFunction.fail().
        int i = getSettings().playAs.ordinal();
        boolean isPlayerBlack;
        if (i == 0) {
            isPlayerBlack = true;
        } else if (i == 1) {
            isPlayerBlack = false;
        } else if (i == 2) {
            // last_color is -1 before any game, which makes the player black; after a game as
            // black it holds 0, so the next game makes the player white.
            int last = ((SharedPreferences) prefs.target).getInt("last_color", -1);
            isPlayerBlack = last != 0;
        } else if (i != 3) {
            ColorTransferFunction.fail();
            return;
        } else {
            isPlayerBlack = Randomizer.DEFAULT.asJavaRandom().nextBoolean();
        }
        int human = isPlayerBlack ? 1 : 2;
        // Records this game's colour, 0 for black and 1 for white, for the next alternating
        // choice.
        prefs.putInt("last_color", isPlayerBlack ? 0 : 1);
        initGame(lvl, human, Collections.emptyList(), 0L, 0, 0);
        screen.setValue(Screen.GAME);
        // While the tutorial is pending, canPlayerMove and maybeComputerMove both refuse to act.
        if (!((SharedPreferences) prefs.target).getBoolean("tutorial_seen", false)) {
            this.tutorialPending.setValue(Boolean.TRUE);
        }
        showMessage(isPlayerBlack ? "You play black and go first" : "You play white: the computer (black) goes first");
        // When the player is white the computer holds black, so this call makes the first move.
        maybeComputerMove();
    }

    public final void togglePause() {
        // Only an unfinished game with a board can be paused or resumed; otherwise the call does
        // nothing.
        boolean running = getCurrentPosition() != null && getResult() == null;
        if (running) {
            if (isPaused()) {
                setPaused(false);
                // Resuming re-enters maybeComputerMove so a computer turn cut off by the pause
                // gets started again.
                maybeComputerMove();
                return;
            }
            // Pausing clears the selection, cancels pending jobs and saves the position.
            setPaused(true);
            setSelectedIndex(null);
            resetSelection();
            saveGameState();
        }
    }

    public final void saveSettings(GameSettings s) {
        this.settings.setValue(s);
        TaggedHolder holder = this.storage;
        TaggedHolder prefs = (TaggedHolder) holder.target;
        // The ordinal is stored and the constructor reads it back by index, so reordering PlayAs
        // would change what saved values mean.
        prefs.putInt("play_as", s.playAs.ordinal());
        prefs.putInt("board_color", s.boardColor);
        prefs.putBoolean("show_moves", s.showMoves);
        prefs.putBoolean("preview", s.preview);
        prefs.putBoolean("last_move", s.lastMove);
        prefs.putBoolean("coordinates", s.coordinates);
        prefs.putInt("flip_ms", s.flipMs);
        prefs.putBoolean("haptics", s.haptics);
        prefs.putBoolean("screen_on", s.screenOn);
    }

    public final void initGame(Difficulty lvl, int human, List path, long elapsed, int moves, int passes) {
        this.level.setValue(lvl);
        this.startColor.setIntValue(human);
        // GameReplay.positions rebuilds the position list from human and path; null leads to the standard opening
        // with player 1, black, to move at move number 0.
        List positions = GameReplay.positions(human, path);
        if (positions == null) {
            // Standard opening: two discs of each colour in the centre.
            long white = (1L << BoardNotation.parseSquare("d4")) | (1L << BoardNotation.parseSquare("e5"));
            long black = (1L << BoardNotation.parseSquare("e4")) | (1L << BoardNotation.parseSquare("d5"));
            positions = CollectionsKt.listOf(new ReversiBoard(black, white, 1, human, 0));
        }
        ArrayList history = this.moveHistory;
        history.clear();
        // path is copied only when more than one position came back, so a lone starting position
        // leaves moveHistory empty while positionHistory holds that one board.
        if (positions.size() > 1) {
            history.addAll(path);
        }
        ArrayList states = this.positionHistory;
        states.clear();
        states.addAll(positions);
        ReversiBoard rb = (ReversiBoard) CollectionsKt.last(positions);
        this.currentPosition.setValue(rb);
        this.elapsedMillis.setLongValue(elapsed);
        this.movesUsed.setIntValue(moves);
        this.passesUsed.setIntValue(passes);
        // Clearing result, pause, animation, thinking flag and highlights lets canPlayerMove and
        // maybeComputerMove act on the new game.
        this.result.setValue(null);
        this.resultShown.setValue(Boolean.FALSE);
        setPaused(false);
        this.flipAnimation.setValue(null);
        this.computerThinking.setValue(Boolean.FALSE);
        setSelectedIndex(null);
        this.highlight.setValue(null);
        this.pendingMove.setValue(null);
        // Counts every initGame call.
        this.gameCount.setIntValue(this.gameCount.getIntValue() + 1);
        // Scores, playerMoves, lastMove and canUndo are derived from the freshly loaded histories.
        refreshCounts();
    }

    public final void finishGame(boolean timedOut) {
        ReversiBoard rb = getCurrentPosition();
        if (rb == null) {
            return;
        }
        int human = rb.humanPlayer;
        Side winner;
        // A timeout always goes to the computer; an unfinished board or equal disc counts leaves
        // winner null, which is recorded as drawn.
        if (timedOut) {
            winner = Side.COMPUTER;
        } else if (!rb.isGameOver()) {
            winner = null;
        } else if (rb.countPieces(human) > rb.countOpponentPieces()) {
            winner = Side.PLAYER;
        } else if (rb.countOpponentPieces() > rb.countPieces(human)) {
            winner = Side.COMPUTER;
        } else {
            winner = null;
        }
        // The switch map turns the winner into outcome 1 or -1 and a null winner into 0; the sign
        // of outcome picks the won_, lost_ or drawn_ key.
        int branch = winner == null ? -1 : SideSwitchMap.BRANCHES[winner.ordinal()];
        int outcome;
        if (branch == -1) {
            outcome = 0;
        } else if (branch == 1) {
            outcome = 1;
        } else {
            if (branch != 2) {
                ColorTransferFunction.fail();
                return;
            }
            outcome = -1;
        }
        String str = getLevel().name();
        TaggedHolder holder = this.storage;
        TaggedHolder prefs = (TaggedHolder) holder.target;
        String key;
        if (outcome > 0) {
            key = "won_".concat(str);
        } else if (outcome < 0) {
            key = "lost_".concat(str);
        } else {
            key = "drawn_".concat(str);
        }
        // Per-level tally: a win on MEDIUM raises won_MEDIUM from its stored value, 0 if absent,
        // by one.
        prefs.putInt(key, ((SharedPreferences) prefs.target).getInt(key, 0) + 1);
        boolean perfect = this.movesUsed.getIntValue() == 0 && this.passesUsed.getIntValue() == 0;
        Map newlyRanked;
        // Only perfect player wins, with no moves or passes used, enter the score tables.
        if (winner == Side.PLAYER && perfect) {
            // Add the new score, then keep only the entries that still rank in some table.
            ScoreEntry entry = new ScoreEntry(getLevel(), rb.countPieces(human), rb.countOpponentPieces(), this.elapsedMillis.getLongValue(), this.playerMoves.getIntValue(), System.currentTimeMillis(), this.startColor.getIntValue());
            List updated = CollectionsKt.plus(holder.loadScores(), entry);
            // A LinkedHashSet gathers every entry that appears in any level and category ranking,
            // holding entries that rank in several only once.
            AbstractCollection qualifying = new LinkedHashSet();
            Iterator it = Difficulty.entries.iterator();
            while (it.hasNext()) {
                Difficulty lvl = (Difficulty) it.next();
                Iterator it2 = ScoreCategory.entries.iterator();
                while (it2.hasNext()) {
                    ScoreCategory category = (ScoreCategory) it2.next();
                    qualifying.addAll(Rankings.rankingFor(updated, lvl, category));
                }
            }
            // Maps each category where the new entry ranks to its 1-based place, so index 0
            // becomes rank 1; categories where it doesn't rank are left out.
            Map m = new HashMap();
            Iterator it3 = ScoreCategory.entries.iterator();
            while (it3.hasNext()) {
                ScoreCategory category2 = (ScoreCategory) it3.next();
                int idx = Rankings.rankingFor(updated, entry.level, category2).indexOf(entry);
                if (idx >= 0) {
                    m.put(category2, idx + 1);
                }
            }
            // Keeps the order of updated but drops entries that rank in no table.
            List filtered = new ArrayList();
            Iterator it4 = updated.iterator();
            while (it4.hasNext()) {
                ScoreEntry score = (ScoreEntry) it4.next();
                if (qualifying.contains(score)) {
                    filtered.add(score);
                }
            }
            // The trimmed list is both published and written under scores with apply.
            this.scoreHistory.setValue(filtered);
            String scores = CollectionsKt.joinToString(filtered, "\n", "", "", -1, "...", new ScoreLineFormatter());
            SharedPreferences.Editor editor = ((SharedPreferences) prefs.target).edit();
            editor.putString("scores", scores);
            editor.apply();
            newlyRanked = m;
        } else {
            newlyRanked = Collections.emptyMap();
        }
        int countedScore = winner == Side.PLAYER ? 1 : 0;
        int playerScore = rb.countPieces(human);
        int opponentScore = rb.countOpponentPieces();
        int moves = this.movesUsed.getIntValue();
        int passes = this.passesUsed.getIntValue();
        int stars;
        // Losses and draws get 0 stars; a win gets 1, or 2 when the player has at least twice the
        // opponent's discs, plus 1 with no moves or passes used. For 44 to 20 with none used, 44
        // is at least 40, giving 2 and then 3 stars; 36 to 28 gives 1, or 2 if flawless.
        if (countedScore == 0) {
            stars = 0;
        } else {
            int base = playerScore >= opponentScore * 2 ? 2 : 1;
            boolean flawless = moves == 0 && passes == 0;
            stars = flawless ? base + 1 : base;
        }
        setSelectedIndex(null);
        this.highlight.setValue(null);
        this.resultShown.setValue(Boolean.FALSE);
        GameResult r = new GameResult(getLevel(), this.startColor.getIntValue(), winner, rb.countPieces(human), rb.countOpponentPieces(), this.elapsedMillis.getLongValue(), this.playerMoves.getIntValue(), this.movesUsed.getIntValue(), this.passesUsed.getIntValue(), stars, newlyRanked, perfect, timedOut);
        this.result.setValue(r);
        // The saved game and snapshot are cleared, as saveGameState also does for finished games.
        this.storage.saveGame(null);
        this.gameSnapshot.setValue(null);
        // Sends WinEvent for a player win and GameOverEvent for every other outcome, timeouts
        // included.
        eventChannel.trySend(winner == Side.PLAYER ? WinEvent.INSTANCE : GameOverEvent.INSTANCE);
    }

    public final FlipAnimation getFlipAnimation() {
        return (FlipAnimation) this.flipAnimation.getValue();
    }

    public final Difficulty getLevel() {
        return (Difficulty) this.level.getValue();
    }

    public final GameResult getResult() {
        return (GameResult) this.result.getValue();
    }

    public final int getMovesLeft() {
        // Never negative: with maxMoves 3 and movesUsed 5 the raw 3 - 5 = -2 is reported as 0.
        int left = getLevel().maxMoves - this.movesUsed.getIntValue();
        return left < 0 ? 0 : left;
    }

    public final boolean isPaused() {
        return ((Boolean) this.paused.getValue()).booleanValue();
    }

    public final boolean canPlayerMove() {
        ReversiBoard rb = getCurrentPosition();
        // True only on the player's turn in a live game on the GAME screen with no pause,
        // animation, computer thinking or pending tutorial; a finished or over board returns
        // false.
        if (rb == null || getScreen() != Screen.GAME || getResult() != null) {
            return false;
        }
        if (isPaused() || getFlipAnimation() != null) {
            return false;
        }
        if (((Boolean) this.computerThinking.getValue()).booleanValue() || isTutorialPending()) {
            return false;
        }
        if (rb.isGameOver()) {
            return false;
        }
        return rb.currentSideAlternating() == Side.PLAYER;
    }

    public final ReversiBoard getCurrentPosition() {
        return (ReversiBoard) this.currentPosition.getValue();
    }

    public final Integer getSelectedIndex() {
        return (Integer) this.selectedIndex.getValue();
    }

    public final Screen getScreen() {
        return (Screen) this.screen.getValue();
    }

    public final GameSettings getSettings() {
        return (GameSettings) this.settings.getValue();
    }

    public final boolean isTutorialPending() {
        return ((Boolean) this.tutorialPending.getValue()).booleanValue();
    }

    public final void resetSelection() {
        // Cancels computerJob and secondaryJob and drops both references, then clears
        // waiting, computerThinking and flipPacer.
        Job job = this.computerJob;
        if (job != null) {
            job.cancel(null);
        }
        this.computerJob = null;
        Job job2 = this.secondaryJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.secondaryJob = null;
        this.waiting.setValue(Boolean.FALSE);
        this.computerThinking.setValue(Boolean.FALSE);
        this.flipPacer = null;
        // An interrupted flip animation is cleared and refreshCounts recomputes the counters from
        // currentPosition.
        if (getFlipAnimation() != null) {
            this.flipAnimation.setValue(null);
            refreshCounts();
        }
    }

    public final void navigateTo(Screen target) {
        Screen from = getScreen();
        // Leaving the game screen cancels pending jobs and saves a snapshot; moves between other
        // screens skip this.
        if (from == Screen.GAME && target != Screen.GAME) {
            resetSelection();
            saveGameState();
        }
        // The score list is reloaded from storage each time SCORES opens.
        if (target == Screen.SCORES) {
            List loaded = this.storage.loadScores();
            this.scoreHistory.setValue(loaded);
        }
        this.screen.setValue(target);
    }

    public final void setActive(boolean active) {
        this.resumed = active;
        // Going inactive pauses only an unfinished game on the GAME screen, cancels every job
        // including loopJob and saves; becoming active restarts the loop but leaves the game
        // paused.
        if (!active) {
            if (getScreen() == Screen.GAME && getCurrentPosition() != null && getResult() == null) {
                setPaused(true);
            }
            resetSelection();
            Job job = this.loopJob;
            if (job != null) {
                job.cancel(null);
            }
            this.loopJob = null;
            saveGameState();
            return;
        }
        ensureLoop();
    }

    public final void playMove(int index) {
        ReversiBoard h = getCurrentPosition();
        if (h == null) {
            return;
        }
        // A null result means the move was rejected and nothing changes; otherwise the result
        // holds the next board and its MoveResult.
        ObjectPair play = h.playMove(index);
        if (play == null) {
            return;
        }
        ReversiBoard next = (ReversiBoard) play.first;
        MoveResult mr = (MoveResult) play.second;
        // The mover is taken from the board before the move.
        Side side = h.currentSideAlternating();
        MoveRecord entry = new MoveRecord(side, index);
        ArrayList history = this.moveHistory;
        history.add(entry);
        this.positionHistory.add(next);
        this.currentPosition.setValue(next);
        setSelectedIndex(null);
        this.highlight.setValue(null);
        this.pendingMove.setValue(null);
        // playMove increments playerMoves directly; refreshCounts later recounts it from
        // moveHistory.
        if (mr.side == Side.PLAYER) {
            this.playerMoves.setIntValue(this.playerMoves.getIntValue() + 1);
        }
        // canUndo becomes true once moveHistory holds any non-pass move by the player.
        boolean hasUndoable = false;
        Iterator it = history.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object obj = it.next();
            MoveRecord e = (MoveRecord) obj;
            if (e.side == Side.PLAYER && !e.isPass()) {
                hasUndoable = true;
                break;
            }
        }
        this.canUndo.setValue(hasUndoable);
        GameSettings settings = getSettings();
        FlipTiming timing = new FlipTiming(settings.flipMs);
        int serial = this.moveSerial + 1;
        this.moveSerial = serial;
        int[] cells = h.toCellArray();
        int duration = timing.duration();
        int flipMs = timing.flipMs;
        // Spacing between flip waves: with flipMs 350, (int)(0.45f * 350) gives 157 before RangesKt.coerceIn
        // applies bounds 20 and 900.
        int waveDelay = RangesKt.coerceIn((int) (0.45f * flipMs), 20, 900);
        List flips = mr.flips;
        int total;
        if (flips.isEmpty()) {
            total = timing.duration();
        } else {
            // The animation lasts until the last wave of flips has finished.
            int minimum = timing.duration();
            Integer num = null;
            Iterator it2 = flips.iterator();
            if (it2.hasNext()) {
                num = ((FlippedDisc) it2.next()).wave;
                while (it2.hasNext()) {
                    Integer num2 = ((FlippedDisc) it2.next()).wave;
                    if (num.compareTo(num2) < 0) {
                        num = num2;
                    }
                }
            }
            // With highest wave 3 and waveDelay 157, total is 314 + (int)(0.7 * duration) +
            // flipMs, but never less than duration; with no flips, total is duration alone.
            int last = num != null ? num.intValue() : 0;
            total = Math.max(minimum, (waveDelay * (last - 1)) + ((int) (timing.duration() * 0.7f)) + timing.flipMs);
        }
        FlipAnimation anim = new FlipAnimation(serial, cells, mr, duration, flipMs, waveDelay, total);
        // A new pacer per move replaces flipPacer, and the animation is published before the FlipWaitJob
        // job starts.
        CompletableJob pacer = JobKt.Job(null);
        this.flipPacer = pacer;
        this.flipAnimation.setValue(anim);
        eventChannel.trySend(MoveEvent.INSTANCE);
        // FlipWaitJob receives total * 4 + 4000, for example 8056 for a total of 1014, along with the move
        // result, the new board and the pacer.
        this.computerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlipWaitJob(total * 4L + 4000L, this, mr, next, pacer));
    }

    public final void maybeComputerMove() {
        ReversiBoard h = getCurrentPosition();
        if (h == null) {
            return;
        }
        // Nothing happens off the GAME screen, after a result, while paused or inactive, while the
        // tutorial is pending or during a flip animation.
        boolean canCompute = getScreen() == Screen.GAME && getResult() == null && !isPaused() && this.resumed && !isTutorialPending() && getFlipAnimation() == null;
        if (!canCompute) {
            return;
        }
        if (h.isGameOver()) {
            // A board with no moves left ends the game by disc count.
            finishGame(false);
            return;
        }
        // With no legal move the side to move passes: a MoveRecord with square -1 and a board with
        // the same discs, the other player to move and moveNumber + 1 are appended, one to each
        // list, keeping them aligned.
        if (h.getLegalMoves() == 0) {
            Side side = h.currentSideAlternating();
            showMessage(side == Side.PLAYER ? "You have no legal move: you pass and the computer moves again" : "The computer has no legal move: it passes, your turn again");
            this.eventChannel.trySend(PassEvent.INSTANCE);
            MoveRecord entry = new MoveRecord(side, -1);
            ArrayList history = this.moveHistory;
            history.add(entry);
            long black = h.blackBoard;
            long white = h.whiteBoard;
            // Swaps 1 and 2, so a pass by player 2 hands the move to player 1.
            int nextPlayer = h.currentPlayer == 1 ? 2 : 1;
            ReversiBoard next = new ReversiBoard(black, white, nextPlayer, h.humanPlayer, h.moveNumber + 1);
            this.positionHistory.add(next);
            this.currentPosition.setValue(next);
            refreshCounts();
            // A TimerJob continues after the pass in place of a computer move job.
            this.computerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerJob(this, (byte) 0));
            return;
        }
        Side side2 = h.currentSideAlternating();
        // Only the computer's turn starts a job; on the player's turn the method returns and waits
        // for playMove.
        if (side2 == Side.COMPUTER) {
            // The flag makes canPlayerMove return false; ComputerMoveJob receives the board and level as they
            // are at this call.
            this.computerThinking.setValue(Boolean.TRUE);
            Difficulty lvl = getLevel();
            this.computerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComputerMoveJob(this, h, lvl));
        }
    }

    public final void refreshCounts() {
        ReversiBoard rb = getCurrentPosition();
        if (rb == null) {
            return;
        }
        int mine = rb.countPieces(rb.humanPlayer);
        this.playerScore.setIntValue(mine);
        int theirs = rb.countOpponentPieces();
        this.opponentScore.setIntValue(theirs);
        Side me = Side.PLAYER;
        ArrayList history = this.moveHistory;
        int count = 0;
        Iterator it = history.iterator();
        while (it.hasNext()) {
            MoveRecord e = (MoveRecord) it.next();
            // Counts the player's non-pass moves; the ArithmeticException fires only if the count
            // wraps negative.
            if (e.side == me && !e.isPass() && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        this.playerMoves.setIntValue(count);
        // Index of the last move that was not a pass, or -1.
        int lastIndex;
        // Walks moveHistory backwards to the last non-pass move: for move, move, pass, previous()
        // passes index 2, then stops at index 1, which nextIndex() returns.
        ListIterator it2 = history.listIterator(history.size());
        while (true) {
            if (!it2.hasPrevious()) {
                lastIndex = -1;
                break;
            }
            MoveRecord previous = (MoveRecord) it2.previous();
            if (!previous.isPass()) {
                lastIndex = it2.nextIndex();
                break;
            }
        }
        MoveResult eval = null;
        if (lastIndex >= 0) {
            // Replays that move on the board stored before it to rebuild its MoveResult for
            // lastMove; this relies on positionHistory entry i being the board before moveHistory
            // entry i.
            ReversiBoard before = (ReversiBoard) this.positionHistory.get(lastIndex);
            MoveRecord move = (MoveRecord) history.get(lastIndex);
            ObjectPair boardAndResult = before.playMove(move.square);
            if (boardAndResult != null) {
                eval = (MoveResult) boardAndResult.second;
            }
        }
        this.lastMove.setValue(eval);
        // Same canUndo rule as in playMove.
        boolean hasUndoable = false;
        Iterator it3 = history.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Object obj = it3.next();
            MoveRecord e2 = (MoveRecord) obj;
            if (e2.side == me && !e2.isPass()) {
                hasUndoable = true;
                break;
            }
        }
        this.canUndo.setValue(hasUndoable);
    }

    public final void saveGameState() {
        ReversiBoard b = getCurrentPosition();
        if (b == null) {
            return;
        }
        // A finished or over game erases the saved game instead of storing it.
        if (getResult() != null || b.isGameOver()) {
            this.storage.saveGame(null);
            this.gameSnapshot.setValue(null);
            return;
        }
        ArrayList history = this.moveHistory;
        boolean empty = history.isEmpty();
        MutableLongState elapsedLong = this.elapsedMillis;
        // A fresh game with no moves and elapsedMillis below 3 is not saved and storage is left
        // untouched.
        if (empty && elapsedLong.getLongValue() < 3L) {
            return;
        }
        // The snapshot holds level, startColor, the move list via CollectionsKt.toList, elapsed time and the
        // moves and passes used, matching initGame's parameters.
        SavedGame snap = new SavedGame(getLevel(), this.startColor.getIntValue(), CollectionsKt.toList(history), elapsedLong.getLongValue(), this.movesUsed.getIntValue(), this.passesUsed.getIntValue());
        this.storage.saveGame(snap);
        this.gameSnapshot.setValue(snap);
    }

    public final void setPaused(boolean value) {
        this.paused.setValue(value);
    }

    public final void setSelectedIndex(Integer value) {
        this.selectedIndex.setValue(value);
    }

    public final void showMessage(String text) {
        // messageVersion rises on every call, so showing the same text twice still yields a new
        // version.
        this.statusMessage.setValue(text);
        MutableIntState version = this.messageVersion;
        version.setIntValue(version.getIntValue() + 1);
    }
}
