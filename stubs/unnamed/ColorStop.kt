// Stand-in for a Compose gradient stop (Pair<Float, Color>): fraction and colour.
package unnamed

class ColorStop(@JvmField val fraction: Float, @JvmField val color: ColorValue)
