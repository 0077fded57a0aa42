// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class ImeActions {
    public static String name(int action) {
        throw new UnsupportedOperationException("stand-in: ImeActions.name");
    }
}
