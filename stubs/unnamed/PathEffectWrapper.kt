// Adapter over Compose's PathEffect, made from an android.graphics one.
package unnamed

import androidx.compose.ui.graphics.toComposePathEffect

class PathEffectWrapper(effect: android.graphics.PathEffect) {
    @JvmField val effect = effect.toComposePathEffect()
}
