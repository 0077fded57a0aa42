/*
 * Holds long constants, each obtained once during class initialization by passing the integer in
 * the field's name to KeyCodes.of. Fields are declared in an order unrelated to their numbers, and
 * only the argument ties a name to its value. Adding or renaming a field means keeping the name
 * and the argument in step.
 */
package unnamed;

public abstract class ColorTokens {
    public static final long colorToken29 = KeyCodes.of(29);
    public static final long colorToken31 = KeyCodes.of(31);
    public static final long colorToken36 = KeyCodes.of(36);
    public static final long colorToken50 = KeyCodes.of(50);
    public static final long colorToken53 = KeyCodes.of(53);
    public static final long colorToken52 = KeyCodes.of(52);
    public static final long colorToken54 = KeyCodes.of(54);
    public static final long colorToken73 = KeyCodes.of(73);
    public static final long colorToken21 = KeyCodes.of(21);
    public static final long colorToken22 = KeyCodes.of(22);
    public static final long colorToken19 = KeyCodes.of(19);
    public static final long colorToken20 = KeyCodes.of(20);
    public static final long colorToken92 = KeyCodes.of(92);
    public static final long colorToken93 = KeyCodes.of(93);
    public static final long colorToken122 = KeyCodes.of(122);
    public static final long colorToken123 = KeyCodes.of(123);
    public static final long colorToken124 = KeyCodes.of(124);
    public static final long colorToken66 = KeyCodes.of(66);
    public static final long colorToken67 = KeyCodes.of(67);
    public static final long colorToken112 = KeyCodes.of(112);
    public static final long colorToken279 = KeyCodes.of(279);
    public static final long colorToken277 = KeyCodes.of(277);
    public static final long colorToken278 = KeyCodes.of(278);

    /**
     * Kept apart from the others but built the same way.
     */
    public static final long colorToken61 = KeyCodes.of(61);
}
