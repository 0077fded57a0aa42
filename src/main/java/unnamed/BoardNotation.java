/*
 * Square names such as "d4": the letter is the column from a, the digit the row from 1.
 */
package unnamed;

public final class BoardNotation {
    public static int parseSquare(String name) {
        return (name.charAt(1) - '1') * 8 + (name.charAt(0) - 'a');
    }
}
