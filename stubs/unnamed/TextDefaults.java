// Adapter over Compose's FontWeight constants: the board labels' weight.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextDefaults {
    public static final FontWeight Body = FontWeight.Companion.getMedium();
}
