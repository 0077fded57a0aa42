// Adapter over Compose's BlendMode values (boxed, as Java cannot name the value class).
package unnamed

import androidx.compose.ui.graphics.BlendMode

object BlendModes {
    @JvmField val SrcOver: Any = BlendMode.SrcOver
}
