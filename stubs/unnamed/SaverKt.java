// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class SaverKt {
    public static Saver a;
}
