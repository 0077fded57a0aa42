// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class c2 {
    public static HorizontalBiasAlignment p;
    public static Object e;
    public static Object D;
}
