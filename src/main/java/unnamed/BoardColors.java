/*
 * Board overlay colours: badge is the fill of the preview badge that shows a move's flip count.
 */
package unnamed;

public final class BoardColors {
    public static final BoardColors DEFAULT = new BoardColors(ColorParser.parseColor(0xFFD9822BL));

    public final long badge;

    public BoardColors(long badge) {
        this.badge = badge;
    }
}
