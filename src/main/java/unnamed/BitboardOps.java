/*
 * Reversi move generation on 64-bit boards, one bit per cell numbered row*8+column. Each of the
 * eight directions is a shift with a mask that drops bits which wrapped from one row edge to the
 * other.
 */
package unnamed;

public final class BitboardOps {
    private static final int[] SHIFTS = {1, -1, 8, -8, 9, 7, -7, -9};
    private static final long NOT_FIRST_COLUMN = 0xFEFEFEFEFEFEFEFEL;
    private static final long NOT_LAST_COLUMN = 0x7F7F7F7F7F7F7F7FL;
    private static final long[] MASKS = {NOT_FIRST_COLUMN, NOT_LAST_COLUMN, -1L, -1L, NOT_FIRST_COLUMN, NOT_LAST_COLUMN, NOT_FIRST_COLUMN, NOT_LAST_COLUMN};

    private static long step(long bits, int direction) {
        int shift = SHIFTS[direction];
        return (shift > 0 ? bits << shift : bits >>> -shift) & MASKS[direction];
    }

    // The discs of opponent that player turns over by placing at index; 0 when none.
    public static long flips(long player, long opponent, int index) {
        long flips = 0L;
        for (int direction = 0; direction < 8; direction++) {
            long line = 0L;
            long cell = step(1L << index, direction);
            while ((cell & opponent) != 0L) {
                line |= cell;
                cell = step(cell, direction);
            }
            if ((cell & player) != 0L) {
                flips |= line;
            }
        }
        return flips;
    }

    // The empty cells where player may place a disc.
    public static long movesFor(long player, long opponent) {
        long empty = ~(player | opponent);
        long moves = 0L;
        for (int direction = 0; direction < 8; direction++) {
            long line = step(player, direction) & opponent;
            for (int i = 0; i < 5; i++) {
                line |= step(line, direction) & opponent;
            }
            moves |= step(line, direction) & empty;
        }
        return moves;
    }

    // Stand-ins for Compose's CompositionLocalProvider, used only by unreached fragments.
    public static void provide(Object value, Object content, Object composer, int changed) {
        throw new UnsupportedOperationException("stand-in: BitboardOps.provide");
    }

    public static void provideAll(LocalValue[] values, Invocable content, ComposerHandle composer, int changed) {
        throw new UnsupportedOperationException("stand-in: BitboardOps.provideAll");
    }
}
