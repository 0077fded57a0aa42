/*
 * Sent through the view model's event channel; the screens answer it with haptic feedback.
 */
package unnamed;

public final class GameOverEvent {
    public static final GameOverEvent INSTANCE = new GameOverEvent();
}
