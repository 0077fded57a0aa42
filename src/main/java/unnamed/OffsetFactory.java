/*
 * Packs Offsets (x in the high 32 bits, y in the low, as Compose does) and draws measured text
 * at one. parse reads back a stored MoveRecord, "SIDE:square" as TaggedFunction 18 writes it.
 */
package unnamed;

public final class OffsetFactory {
    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static void drawTextAt(DrawScope drawScope, TextLayout layout, long topLeft) {
        drawScope.drawTextAt(layout, topLeft);
    }

    public static MoveRecord parse(String text) {
        int colon = text.indexOf(':');
        return new MoveRecord(Side.valueOf(text.substring(0, colon)), Integer.parseInt(text.substring(colon + 1)));
    }
}
