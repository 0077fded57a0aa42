/*
 * The outcome finishGame publishes: a null winner is a draw, newRanks maps each ScoreCategory
 * where the game entered the tables to its 1-based rank.
 */
package unnamed;

import java.util.Map;

public final class GameResult {
    public final Difficulty level;
    public final int startColor;
    /**
     * ResultPanel titles Side.PLAYER as a win and Side.COMPUTER as a loss.
     */
    public final Side winner;
    public final int playerScore;
    public final int opponentScore;
    /**
     * Milliseconds; ResultPanel shows it through formatTime.
     */
    public final long elapsed;
    public final int playerMoves;
    public final int movesUsed;
    public final int passesUsed;
    /**
     * ResultPanel draws stars filled stars and 3 - stars empty ones, so it must lie in 0..3; a
     * count outside that range makes repeat throw.
     */
    public final int stars;
    /**
     * Empty when the game entered no table; ResultPanel prints one line per entry.
     */
    public final Map newRanks;
    public final boolean perfect;
    public final boolean timedOut;

    public GameResult(Difficulty level, int startColor, Side winner, int playerScore, int opponentScore, long elapsed, int playerMoves, int movesUsed, int passesUsed, int stars, Map newRanks, boolean perfect, boolean timedOut) {
        this.level = level;
        this.startColor = startColor;
        this.winner = winner;
        this.playerScore = playerScore;
        this.opponentScore = opponentScore;
        this.elapsed = elapsed;
        this.playerMoves = playerMoves;
        this.movesUsed = movesUsed;
        this.passesUsed = passesUsed;
        this.stars = stars;
        this.newRanks = newRanks;
        this.perfect = perfect;
        this.timedOut = timedOut;
    }
}
