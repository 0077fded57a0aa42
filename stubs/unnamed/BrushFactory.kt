// Adapter over Compose's Brush gradient factories, from ColorValue lists and ColorStop arrays.
package unnamed

import androidx.compose.ui.graphics.Brush as ComposeBrush

object BrushFactory {
    private fun stops(s: Array<ColorStop>) = s.map { it.fraction to packedColor(it.color.value) }.toTypedArray()

    @JvmStatic fun linearBrush(colors: List<*>, startY: Float, endY: Float) =
        Brush(ComposeBrush.verticalGradient(colors.map { packedColor((it as ColorValue).value) }, startY, endY))

    @JvmStatic fun verticalBrush(s: Array<ColorStop>, startY: Float, endY: Float) =
        Brush(ComposeBrush.verticalGradient(*stops(s), startY = startY, endY = endY))

    /**
     * sweepBrush calls Compose's linearGradient between the two offsets, not Compose's
     * sweepGradient.
     */
    @JvmStatic fun sweepBrush(s: Array<ColorStop>, start: Long, end: Long) =
        Brush(ComposeBrush.linearGradient(*stops(s), start = packedOffset(start), end = packedOffset(end)))

    @JvmStatic fun radialBrush(s: Array<ColorStop>, center: Long, radius: Float) =
        Brush(ComposeBrush.radialGradient(*stops(s), center = packedOffset(center), radius = radius))
}
