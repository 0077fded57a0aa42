// Adapter over Compose's Brush (the gradient a draw call paints with).
package unnamed

class Brush(@JvmField val brush: androidx.compose.ui.graphics.Brush)
