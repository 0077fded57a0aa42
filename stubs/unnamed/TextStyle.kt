// Adapter over Compose's TextStyle constructor (colour, size in sp, weight; rest per the default mask).
package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle as ComposeTextStyle

class TextStyle(color: Long, fontSize: Float, fontWeight: FontWeight?, unused1: Long, unused2: Int, unused3: Long, mask: Int) {
    @JvmField val style = ComposeTextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else packedColor(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize.sp,
        fontWeight = if (mask and 4 != 0) null else fontWeight)
}
