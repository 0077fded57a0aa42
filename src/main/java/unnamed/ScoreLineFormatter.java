/*
 * Storage formatter: writes a ScoreEntry as one line of its seven fields joined by ','.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScoreLineFormatter implements Function1<Object, CharSequence> {
    @Override
    public CharSequence invoke(Object item) {
        ScoreEntry e = (ScoreEntry) item;
        return e.level.name() + "," + e.playerScore + "," + e.opponentScore + "," + e.elapsed + "," + e.playerMoves + "," + e.timestamp + "," + e.startColor;
    }
}
