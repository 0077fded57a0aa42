// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class bk {
    public static tk b;
    public static Object c;
    public static Object d;
    public static Object e;
    public static i8 f;
}
