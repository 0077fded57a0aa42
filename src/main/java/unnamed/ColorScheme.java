/*
 * The colours of one kind of disc: body gradient, rim, glow and arc highlight.
 */
package unnamed;

/**
 * Three body colours give a light-to-dark gradient, with one colour each for rim and glow, all
 * held as longs like BoardColors.badge; the rim, glow and arc opacities are separate floats.
 */
public final class ColorScheme {
    public final long bodyLightColor;
    public final long bodyBaseColor;
    public final long bodyDarkColor;
    public final long rimColor;
    public final float rimAlpha;
    public final long glowColor;
    public final float glowAlpha;
    /**
     * The arc has only an opacity here, with no colour of its own.
     */
    public final float arcAlpha;

    public ColorScheme(long bodyLightColor, long bodyBaseColor, long bodyDarkColor, long rimColor, float rimAlpha,
                       long glowColor, float glowAlpha, float arcAlpha) {
        this.bodyLightColor = bodyLightColor;
        this.bodyBaseColor = bodyBaseColor;
        this.bodyDarkColor = bodyDarkColor;
        this.rimColor = rimColor;
        this.rimAlpha = rimAlpha;
        this.glowColor = glowColor;
        this.glowAlpha = glowAlpha;
        this.arcAlpha = arcAlpha;
    }
}
