// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public final class ow0 {
    public static int f;
    public static fu e;
}
