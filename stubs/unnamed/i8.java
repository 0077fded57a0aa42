// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class i8 {
    public static i8 D;
}
