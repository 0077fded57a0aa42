// Adapter: Kotlin's mapCapacity, the initial hash capacity for an expected size.
package unnamed;

public final class ArrayFactory {
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    // Stand-ins for Compose internals used only by unreached fragments (DrawInvoker, ImeOptions, TaggedHolder).
    public static void drawWith(DrawSource source, DrawScopeOwner owner, DrawAnchor anchor, ComposeContext composer, int changed, int level) {
        throw new UnsupportedOperationException("stand-in: ArrayFactory.drawWith");
    }

    public static String capitalizationName(int capitalization) {
        throw new UnsupportedOperationException("stand-in: ArrayFactory.capitalizationName");
    }

    public static void ensureMode(LazyMode mode) {
        throw new UnsupportedOperationException("stand-in: ArrayFactory.ensureMode");
    }
}
