/*
 * Switch map of finishGame: a winning Side to its branch, PLAYER 1 and COMPUTER 2.
 */
package unnamed;

public final class xz {
    public static final int[] $SwitchMap$unnamed$vm0 = new int[Side.values().length];

    static {
        $SwitchMap$unnamed$vm0[Side.PLAYER.ordinal()] = 1;
        $SwitchMap$unnamed$vm0[Side.COMPUTER.ordinal()] = 2;
    }
}
