// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class NodeUtils {
    /**
     * Throws, where Compose's Canvas would lay out and draw content.
     */
    public static void canvas(DrawSource source, FunctionN content, ComposerHandle composer, int changed) {
        throw new UnsupportedOperationException("stand-in: NodeUtils.canvas");
    }

    public static void addChildren(ObjectVector chain, ChainNode node) {
        throw new UnsupportedOperationException("stand-in: NodeUtils.addChildren");
    }

    public static ChainNode pop(ObjectVector stack) {
        throw new UnsupportedOperationException("stand-in: NodeUtils.pop");
    }
}
