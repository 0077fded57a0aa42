// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class nr {
    public static String b(float dp) {
        throw new UnsupportedOperationException("stand-in: nr.b");
    }
}
