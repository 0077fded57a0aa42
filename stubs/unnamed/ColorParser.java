// Adapter over Compose's Color(long): an ARGB value to a packed Compose colour.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorParser {
    public static long parseColor(long argb) {
        return ColorKt.Color(argb);
    }

    // Stand-in for a Compose internal used only by an unreached fragment (ComposeRestartInvoker).
    public static void show(Descriptor descriptor, DrawAnchor anchor, ComposerHandle composer, int changed) {
        throw new UnsupportedOperationException("stand-in: ColorParser.show");
    }
}
