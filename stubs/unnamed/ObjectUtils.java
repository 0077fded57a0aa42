// Adapter: Kotlin's null-safe equality (Intrinsics.areEqual).
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // For unreached fragments: a sorted-key search (TaggedHolder.mergeState) and a Compose internal (ComposeRestartInvoker).
    public static int binarySearch(long[] keys, int size, long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }

    public static void container(DrawSource source, Invocable content, ComposerHandle composer, int changed) {
        throw new UnsupportedOperationException("stand-in: ObjectUtils.container");
    }
}
