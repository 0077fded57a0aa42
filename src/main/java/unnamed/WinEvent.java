/*
 * Sent through the view model's event channel; the screens answer it with haptic feedback.
 */
package unnamed;

public final class WinEvent {
    public static final WinEvent INSTANCE = new WinEvent();
}
