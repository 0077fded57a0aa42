/*
 * Switch map of finishGame: a winning Side to its branch, PLAYER 1 and COMPUTER 2.
 */
package unnamed;

public final class SideSwitchMap {
    public static final int[] BRANCHES = new int[Side.values().length];

    static {
        BRANCHES[Side.PLAYER.ordinal()] = 1;
        BRANCHES[Side.COMPUTER.ordinal()] = 2;
    }
}
