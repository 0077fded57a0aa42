// Adapter for an unreached fragment (ContentSaverLambda): the remembered value equals the hash.
package unnamed;

public final class p40 {
    public static boolean i(Object remembered, int hash) {
        return java.util.Objects.equals(remembered, hash);
    }
}
