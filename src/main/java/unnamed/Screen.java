/*
 * The app's screens: the menu, the game board and the score tables.
 */
package unnamed;

import java.util.List;

public enum Screen {
    MENU,
    GAME,
    SCORES;

    public static final List<Screen> entries = List.of(values());
}
