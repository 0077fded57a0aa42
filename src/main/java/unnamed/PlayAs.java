/*
 * The colour the player takes in a new game; saveSettings stores the ordinal, so the order stays.
 */
package unnamed;

import java.util.List;

public enum PlayAs {
    BLACK,
    WHITE,
    ALTERNATE,
    RANDOM;

    public static final List<PlayAs> entries = List.of(values());
}
