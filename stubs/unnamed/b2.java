// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class b2 {
    public static Object b;
    public static Object c_2;
}
