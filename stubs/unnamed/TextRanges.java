// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class TextRanges {
    public static boolean isCollapsed(long range) {
        throw new UnsupportedOperationException("stand-in: TextRanges.isCollapsed");
    }
}
