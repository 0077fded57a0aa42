/*
 * A board colouring: the cell gradient's light, base and dark colours. THEMES holds the three
 * that the board_color setting picks: 0 green, 1 blue, 2 wood.
 */
package unnamed;

import java.util.List;

public final class Theme {
    public static final List THEMES = List.of(
            new Theme(ColorParser.parseColor(0xFF4FB27AL), ColorParser.parseColor(0xFF2E8B57L), ColorParser.parseColor(0xFF1C6640L)),
            new Theme(ColorParser.parseColor(0xFF6A9BDBL), ColorParser.parseColor(0xFF3B6DB3L), ColorParser.parseColor(0xFF234B85L)),
            new Theme(ColorParser.parseColor(0xFFD2A56EL), ColorParser.parseColor(0xFFAD7A45L), ColorParser.parseColor(0xFF7E532BL)));

    public final long lightColor;
    public final long baseColor;
    public final long darkColor;

    public Theme(long lightColor, long baseColor, long darkColor) {
        this.lightColor = lightColor;
        this.baseColor = baseColor;
        this.darkColor = darkColor;
    }
}
