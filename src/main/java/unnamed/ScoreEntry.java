/*
 * One perfect win in the score tables. Equal entries compare equal, so a ranking can find the
 * entry just added.
 */
package unnamed;

import java.util.Objects;

public final class ScoreEntry {
    public final Difficulty level;
    public final int playerScore;
    public final int opponentScore;
    /**
     * elapsed holds milliseconds: the game-over test stores an elapsedMillis of 5000 as an elapsed
     * of 5000.
     */
    public final long elapsed;
    public final int playerMoves;
    public final long timestamp;
    public final int startColor;

    public ScoreEntry(Difficulty level, int playerScore, int opponentScore, long elapsed, int playerMoves, long timestamp, int startColor) {
        this.level = level;
        this.playerScore = playerScore;
        this.opponentScore = opponentScore;
        this.elapsed = elapsed;
        this.playerMoves = playerMoves;
        this.timestamp = timestamp;
        this.startColor = startColor;
    }

    @Override
    public boolean equals(Object other) {
        // All seven fields take part, timestamp included, so two wins with the same scores, time
        // and moves still differ when recorded at different times; null or any other type gives
        // false.
        return other instanceof ScoreEntry e && e.level == level && e.playerScore == playerScore && e.opponentScore == opponentScore
                && e.elapsed == elapsed && e.playerMoves == playerMoves && e.timestamp == timestamp && e.startColor == startColor;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal entries share a hash code
        // and can serve as map or set keys.
        return Objects.hash(level, playerScore, opponentScore, elapsed, playerMoves, timestamp, startColor);
    }
}
