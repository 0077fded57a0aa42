// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class ht0 {
    public static k30 a;
}
