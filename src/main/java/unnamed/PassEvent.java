/*
 * Sent through the view model's event channel; the screens answer it with haptic feedback.
 */
package unnamed;

public final class PassEvent {
    public static final PassEvent INSTANCE = new PassEvent();
}
