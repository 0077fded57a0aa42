// Adapter over Compose's DrawContext: canvas, size and save/restore for CanvasDrawings' transforms.
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class CanvasState(private val context: DrawContext) {
    @JvmField val holder = TaggedHolder(this, 30)
    fun transform(): Canvas = context.canvas
    fun size(): Long = SizeFactory.size(context.size.width, context.size.height)
    fun setSize(size: Long) { context.size = packedSize(size) }
    /**
     * saveCount returns the packed size, and restoreTo writes that size back.
     */
    fun saveCount(): Long = size()
    fun layer() = this
    fun begin() = context.canvas.save()
    fun end() = context.canvas.restore()
    fun restoreTo(size: Long) = setSize(size)
}
