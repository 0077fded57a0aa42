// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class KeyboardTypes {
    public static String name(int type) {
        throw new UnsupportedOperationException("stand-in: KeyboardTypes.name");
    }
}
