// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static Unsafe UNSAFE;
}
