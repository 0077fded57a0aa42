// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public final class SemaphoreConstants {
    public static int f;
    public static Symbol e;
}
