// Adapter over Compose's Color: packed colour values, and the boxed one that gradient lists hold.
package unnamed

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val White = Color.White.value.toLong()
        @JvmField val Black = Color.Black.value.toLong()
        @JvmField val Transparent = Color.Transparent.value.toLong()
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = packedColor(color).copy(alpha = alpha).value.toLong()
    }
}
