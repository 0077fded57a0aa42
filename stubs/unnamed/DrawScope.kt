// Adapter over Compose's DrawScope: the draw calls CanvasDrawings makes, Kotlin default masks honoured.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.drawText
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

internal fun packedOffset(p: Long) = Offset(OffsetOps.x(p), OffsetOps.y(p))
internal fun packedSize(p: Long) = Size(SizeOps.width(p), SizeOps.height(p))
internal fun packedColor(p: Long) = Color(p.toULong())

class DrawScope(@JvmField val scope: ComposeDrawScope) {
    /** The sp font size for a length of px pixels. */
    fun toSp(px: Float): Float = with(scope) { px.toSp().value }
    fun toPx(px: Float): Float = toSp(px)
    fun canvasState() = CanvasState(scope.drawContext)

    // useCenter is fixed at false, so a filled arc is never drawn as a pie slice joined to its
    // center.
    fun drawArcColor(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle) =
        scope.drawArc(packedColor(color), startAngle, sweepAngle, false, packedOffset(topLeft), packedSize(size), style = style.stroke)

    fun drawRectBrushAt(brush: Brush, topLeft: Long, size: Long, blendMode: Any) =
        scope.drawRect(brush.brush, packedOffset(topLeft), packedSize(size), blendMode = blendMode as BlendMode)

    fun drawTextAt(layout: TextLayout, topLeft: Long) = scope.drawText(layout.result, topLeft = packedOffset(topLeft))

    // Mask bit n set: value parameter n (0 = the first after the receiver) takes its default.
    companion object {
        private fun on(mask: Int, n: Int) = mask and (1 shl n) != 0
        private fun style(s: StrokeStyle?, mask: Int, n: Int): DrawStyle = if (on(mask, n) || s == null) Fill else s.stroke
        private fun alpha(a: Float, mask: Int, n: Int) = if (on(mask, n)) 1f else a
        private fun corner(c: Long) = CornerRadius(OffsetOps.x(c), OffsetOps.y(c))

        @JvmStatic fun drawCircleColor(ds: DrawScope, color: Long, radius: Float, center: Long, s: StrokeStyle?, mask: Int) =
            ds.scope.drawCircle(packedColor(color), radius, packedOffset(center), style = style(s, mask, 4))

        @JvmStatic fun drawCircleBrush(ds: DrawScope, brush: Brush, radius: Float, center: Long, a: Float, s: StrokeStyle?, mask: Int) =
            ds.scope.drawCircle(brush.brush, radius, packedOffset(center), alpha(a, mask, 3), style(s, mask, 4))

        // No alpha is carried, so alpha stays Compose's default of 1 whatever the mask holds.
        @JvmStatic fun drawRoundRectColor(ds: DrawScope, color: Long, topLeft: Long, size: Long, c: Long, s: StrokeStyle?, mask: Int) =
            ds.scope.drawRoundRect(packedColor(color), packedOffset(topLeft), packedSize(size), corner(c), style(s, mask, 4))

        // No alpha is carried either, so alpha stays at 1; style is bit 5 because alpha holds bit
        // 4 in Compose's brush parameter order.
        @JvmStatic fun drawRoundRectBrush(ds: DrawScope, brush: Brush, topLeft: Long, size: Long, c: Long, s: StrokeStyle?, mask: Int) =
            ds.scope.drawRoundRect(brush.brush, packedOffset(topLeft), packedSize(size), corner(c), style = style(s, mask, 5))

        // The mask is ignored, so alpha, style and blend mode always take Compose's defaults of 1,
        // Fill and SrcOver.
        @JvmStatic fun drawRectColor(ds: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) =
            ds.scope.drawRect(packedColor(color), packedOffset(topLeft), packedSize(size))

        @JvmStatic fun drawRectBrush(ds: DrawScope, brush: Brush, topLeft: Long, size: Long, a: Float, s: StrokeStyle?, mask: Int) =
            ds.scope.drawRect(brush.brush, packedOffset(topLeft), packedSize(size), alpha(a, mask, 3), style(s, mask, 4))

        // Bit 4 clear means the call set its own cap, which it does not carry: a round cap is assumed.
        @JvmStatic fun drawLineColor(ds: DrawScope, color: Long, start: Long, end: Long, width: Float, mask: Int) =
            ds.scope.drawLine(packedColor(color), packedOffset(start), packedOffset(end),
                if (on(mask, 3)) Stroke.HairlineWidth else width, if (on(mask, 4)) Stroke.DefaultCap else StrokeCap.Round)
    }
}
