/*
 * Score tables: a level's entries ordered best first by a category (most discs, fastest, fewest
 * moves), cut to the top five. The sort is stable, so an earlier entry wins a tie.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Rankings {
    public static final int SIZE = 5;

    public static List rankingFor(List entries, Difficulty level, ScoreCategory category) {
        List<ScoreEntry> ranking = new ArrayList<>();
        for (Object item : entries) {
            if (((ScoreEntry) item).level == level) {
                ranking.add((ScoreEntry) item);
            }
        }
        Comparator<ScoreEntry> order = switch (category) {
            case DISCS -> Comparator.comparingInt((ScoreEntry e) -> -e.playerScore);
            case TIME -> Comparator.comparingLong((ScoreEntry e) -> e.elapsed);
            case MOVES -> Comparator.comparingInt((ScoreEntry e) -> e.playerMoves);
        };
        ranking.sort(order);
        return ranking.size() > SIZE ? new ArrayList<>(ranking.subList(0, SIZE)) : ranking;
    }
}
