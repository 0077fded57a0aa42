/*
 * Memberless rd0 subclass exposed through one shared INSTANCE.
 */
package unnamed;

public final class EmptyFocusState extends rd0 {
   public static final EmptyFocusState INSTANCE = new EmptyFocusState();
}
