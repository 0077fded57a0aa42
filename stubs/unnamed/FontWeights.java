// Adapter over Compose's FontWeight constants: heavy is W900 (Black).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight heavy = FontWeight.Companion.getBlack();
}
