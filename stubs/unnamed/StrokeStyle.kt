// Adapter over Compose's Stroke draw style, built with a Kotlin default-argument mask.
package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffectWrapper?, mask: Int) {
    @JvmField val stroke = Stroke(
        if (mask and 1 != 0) 0f else width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        if (mask and 16 != 0) null else pathEffect?.effect)
}
