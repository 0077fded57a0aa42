// Adapter over Compose's TextLayoutResult, with its size packed width << 32 | height.
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class TextLayout(@JvmField val result: TextLayoutResult) {
    @JvmField val size: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)
}
