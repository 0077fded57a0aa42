/*
 * The nine settings the player chooses, in the order GameViewModel's constructor reads them.
 */
package unnamed;

public final class GameSettings {
    public final PlayAs playAs;
    /**
     * The settings panel cycles this through 0, 1 and 2 and shows it as 1 to 3.
     */
    public final int boardColor;
    public final boolean showMoves;
    public final boolean preview;
    public final boolean lastMove;
    public final boolean coordinates;
    /**
     * One of 150, 350, 700 or 1500 when set from the panel; a value outside that list steps to 150
     * on the next press.
     */
    public final int flipMs;
    /**
     * ReversiApp reads this for each event, so a change applies to the next haptic at once.
     */
    public final boolean haptics;
    public final boolean screenOn;

    public GameSettings(PlayAs playAs, int boardColor, boolean showMoves, boolean preview, boolean lastMove, boolean coordinates, int flipMs, boolean haptics, boolean screenOn) {
        this.playAs = playAs;
        this.boardColor = boardColor;
        this.showMoves = showMoves;
        this.preview = preview;
        this.lastMove = lastMove;
        this.coordinates = coordinates;
        this.flipMs = flipMs;
        this.haptics = haptics;
        this.screenOn = screenOn;
    }
}
