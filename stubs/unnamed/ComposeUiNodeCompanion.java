// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static UiNodeConstructor b;
    public static Object c;
    public static Object d;
    public static Object e;
    public static TwoArgumentLambda f;
}
