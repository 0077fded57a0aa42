/*
 * Sent through the view model's event channel; the screens answer it with haptic feedback.
 */
package unnamed;

public final class MoveEvent {
    public static final MoveEvent INSTANCE = new MoveEvent();
}
