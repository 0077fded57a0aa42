// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class ColorEquality {
    public static boolean b(long a, long c) {
        return a == c;
    }
}
