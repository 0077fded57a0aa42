/*
 * The score tables kept per level: most discs, fastest time and fewest moves.
 */
package unnamed;

import java.util.List;

public enum ScoreCategory {
    DISCS,
    TIME,
    MOVES;

    public static final List<ScoreCategory> entries = List.of(values());
}
