// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class UnitTypes {
    public static boolean same(long a, long b) {
        return a == b;
    }
}
