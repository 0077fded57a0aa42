// Adapter over Compose's TextMeasurer: measures a label into a TextLayout.
package unnamed

class TextMeasurer(@JvmField val measurer: androidx.compose.ui.text.TextMeasurer) {
    companion object {
        @JvmStatic fun measure(m: TextMeasurer, text: String, style: TextStyle) = TextLayout(m.measurer.measure(text, style.style))
    }
}
