// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class ss0 {
    public static ss0 a;

    public Object a(Object value) {
        throw new UnsupportedOperationException("stand-in: ss0.a");
    }
}
