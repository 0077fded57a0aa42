/*
 * Paints a glossy board and round badge pieces onto a DrawScope, building each shape from
 * translucent layers drawn back to front. drawChart sizes the frame from a BoardGeometry's position,
 * cell size, count and margin ratio. It wraps the theme index into Theme.THEMES and passes each of
 * the count×count cell rects to drawCell, then adds a grid sheen, marker dots and edge labels.
 * drawBadge paints one badge from radius, opacity and lift; drawFlippingBadge squashes it inside a
 * canvas layer to animate a flip and adds an edge streak when it is nearly side-on. The color
 * constants and the two ColorSchemes are shared static state, set once when the class is
 * initialized.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;

/**
 * Drawing routines for the board, its cells and the round badges.
 */
public abstract class CanvasDrawings {
    /**
     * These colors are parsed once at class initialization; PrimaryColor and SecondaryColor form
     * the frame gradient in drawChart.
     */
    public static final long PrimaryColor = ColorParser.parseColor(4283060312L);
    public static final long SecondaryColor = ColorParser.parseColor(4279638044L);
    /**
     * Fills the whole grid area before any cell is drawn, so it shows around the inset panes that
     * drawCell paints.
     */
    public static final long ErrorColor = ColorParser.parseColor(4278914062L);

    /**
     * Both schemes are set in the static block below; drawBadge and schemeGradient use LightTheme
     * only for theme index 1 and DarkTheme for every other index.
     */
    public static final ColorScheme LightTheme;
    public static final ColorScheme DarkTheme;
    /**
     * Used only by the edge streaks in drawFlippingBadge, with an alpha that depends on how far
     * the badge is turned side-on.
     */
    public static final long AccentColor;
    public static final long HighlightColor;

    static {
        LightTheme = new ColorScheme(
                ColorParser.parseColor(4283060832L),
                ColorParser.parseColor(4279769889L),
                ColorParser.parseColor(4278519303L),
                ColorValue.Black, 0.55f,
                ColorParser.parseColor(4289709024L),
                0.3f, 0.1f);
        DarkTheme = new ColorScheme(
                ColorParser.parseColor(4294967295L),
                ColorParser.parseColor(4293718003L),
                ColorParser.parseColor(4290035146L),
                ColorParser.parseColor(4285430412L),
                0.45f,
                ColorValue.White,
                0.85f, 0.3f);
        AccentColor = ColorParser.parseColor(4279506716L);
        HighlightColor = ColorParser.parseColor(4293455090L);
    }

    /**
     * Draws the whole board in layers: shadow and frame, then the cells, then overlays, so each
     * later layer covers the earlier ones. themeIndex may be any int, including a negative one,
     * and a null textMeasurer skips the labels.
     */
    public static final void drawChart(DrawScope drawScope, BoardGeometry chartItem, int themeIndex, TextMeasurer textMeasurer) {
        // The frame reaches past the grid by a margin of cellSize * ratio on every side; position
        // (10, 10), cellSize 20, ratio 0.5 and count 8 give left 10 - 10 = 0 and right 10 + 160 +
        // 10 = 180.
        Rect dstRect = new Rect(
                OffsetOps.x(chartItem.position) - (chartItem.cellSize * chartItem.ratio),
                OffsetOps.y(chartItem.position) - (chartItem.cellSize * chartItem.ratio),
                OffsetOps.x(chartItem.position) + (chartItem.count * chartItem.cellSize) + (chartItem.cellSize * chartItem.ratio),
                OffsetOps.y(chartItem.position) + (chartItem.count * chartItem.cellSize) + (chartItem.cellSize * chartItem.ratio)
        );
        float ratio = chartItem.ratio;
        float cellSize = chartItem.cellSize;
        byte count = chartItem.count;
        // The corner radius scales with the cell size, so cellSize 20 gives 4.4 on every frame
        // corner.
        float cornerRadius = cellSize * 0.22f;
        long cornerRadiusXZ = CornerValueOps.of(cornerRadius, cornerRadius);
        // Layered drop shadow below the board
        for (int i = 1; i < 5; i++) {
            // Each of the four passes pushes the shadow further down, slightly to the right, and
            // widens its corners; with cellSize 20 the offsets are 0.7, 1.4, 2.1 and 2.8, with x
            // taking 0.4 of each, and the stacked 6% black layers make a soft edge.
            float tempf1 = cellSize * 0.035f * i;
            long shadowColor = ColorValue.withAlpha(0.06f, ColorValue.Black);
            long shadowTopLeft = OffsetOps.plus(dstRect.getTopLeft(), OffsetFactory.offsetOf(tempf1 * 0.4f, tempf1));
            long shadowSize = dstRect.getSize();
            float shadowCorner = FloatMath.minOf(cornerRadiusXZ) + tempf1;
            DrawScope.drawRoundRectColor(drawScope, shadowColor, shadowTopLeft, shadowSize,
                    CornerValueOps.of(shadowCorner, shadowCorner),
                    null,
                    240);
        }
        // Frame body is a linear gradient from PrimaryColor at the frame top to SecondaryColor at
        // its bottom.
        List frameColors = ListFactory.listOf(new ColorValue[]{new ColorValue(PrimaryColor), new ColorValue(SecondaryColor)});
        float frameTop = dstRect.top;
        float frameBottom = dstRect.bottom;
        DrawScope.drawRoundRectBrush(drawScope, BrushFactory.linearBrush(frameColors, frameTop, frameBottom), dstRect.getTopLeft(), dstRect.getSize(),
                cornerRadiusXZ,
                null,
                240);
        // Gloss on the top half only: white fades from 20% to 4% at the middle, and the stop at
        // 0.5001 cuts straight to transparent, leaving the lower half as it was.
        DrawScope.drawRoundRectBrush(drawScope, BrushFactory.verticalBrush(new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(0.2f, ColorValue.White))),
                new ColorStop(0.5f, new ColorValue(ColorValue.withAlpha(0.04f, ColorValue.White))),
                new ColorStop(0.5001f, new ColorValue(ColorValue.Transparent))
        }, frameTop, frameBottom), dstRect.getTopLeft(), dstRect.getSize(),
                cornerRadiusXZ,
                null,
                240);
        // Dark outline whose width is 3.5% of a cell, for example 0.7 for cellSize 20.
        float edgeStroke = cellSize * 0.035f;
        DrawScope.drawRoundRectColor(drawScope, ColorValue.withAlpha(0.55f, ColorValue.Black), dstRect.getTopLeft(), dstRect.getSize(),
                cornerRadiusXZ,
                new StrokeStyle(edgeStroke, 0.0f, 0, 0, null, 30),
                224);
        Brush innerBrush = BrushFactory.linearBrush(ListFactory.listOf(new ColorValue[]{
                new ColorValue(ColorValue.withAlpha(0.45f, ColorValue.White)),
                new ColorValue(ColorValue.withAlpha(0.05f, ColorValue.White))
        }), frameTop, frameBottom);
        // The inner highlight stroke is inset by edgeStroke on each side, so its size shrinks by
        // twice that and it sits just inside the dark outline.
        long topLeft = OffsetOps.plus(dstRect.getTopLeft(), OffsetFactory.offsetOf(edgeStroke, edgeStroke));
        float frameWidth = dstRect.getWidth();
        float doubleStroke = 2.0f * edgeStroke;
        long innerSize = SizeFactory.size(frameWidth - doubleStroke, dstRect.getHeight() - doubleStroke);
        // Shrinking the corner by the same inset keeps the inner curve in line with the outer one,
        // for example 4.4 - 0.7 = 3.7 for cellSize 20; the clamp keeps the radius from going
        // negative.
        float innerRectMinSide = FloatMath.minOf(cornerRadiusXZ) - edgeStroke;
        if (innerRectMinSide < 0.0f) {
            innerRectMinSide = 0.0f;
        }
        DrawScope.drawRoundRectBrush(drawScope, innerBrush, topLeft, innerSize,
                CornerValueOps.of(innerRectMinSide, innerRectMinSide),
                new StrokeStyle(cellSize * 0.018f, 0.0f, 0, 0, null, 30),
                208);
        // The grid area comes from the BoardGeometry itself; its edges place the marker dots and the
        // labels further down.
        Rect gridRect = chartItem.gridRect();
        float gridBottom = gridRect.bottom;
        float gridRight = gridRect.right;
        float gridTop = gridRect.top;
        float gridLeft = gridRect.left;
        long gridTopLeft = gridRect.getTopLeft();
        long gridSize = gridRect.getSize();
        DrawScope.drawRectColor(drawScope, ErrorColor, gridTopLeft, gridSize, 120);
        List themes = Theme.THEMES;
        int themeCount = themes.size();
        // THEMES must not be empty, because a size of zero makes this remainder throw
        // ArithmeticException.
        int remainder = themeIndex % themeCount;
        // Floor modulo, so negative indices wrap around as well
        Theme theme = (Theme) themes.get(remainder + (themeCount & ((remainder ^ themeCount) & (-remainder | remainder)) >> 31));
        // Cells are indexed from 0 to count*count - 1, and chartItem.cell maps each index to its
        // rect; the product is computed as an int, not a byte.
        int cellCount = count * count;
        for (int i = 0; i < cellCount; i++) {
            drawCell(drawScope, chartItem.cell(i), theme, cellSize);
        }
        // Sweep sheen over the finished cells, with faint white bands from 0 to 0.36 and from 0.6
        // to 0.66 of the sweep, and clear everywhere else.
        DrawScope.drawRectBrush(drawScope, BrushFactory.sweepBrush(new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(0.14f, ColorValue.White))),
                new ColorStop(0.3f, new ColorValue(ColorValue.withAlpha(0.04f, ColorValue.White))),
                new ColorStop(0.36f, new ColorValue(ColorValue.Transparent)),
                new ColorStop(0.55f, new ColorValue(ColorValue.Transparent)),
                new ColorStop(0.6f, new ColorValue(ColorValue.withAlpha(0.1f, ColorValue.White))),
                new ColorStop(0.66f, new ColorValue(ColorValue.Transparent))
        }, gridRect.getTopLeft(), OffsetFactory.offsetOf(gridRight, gridBottom)), gridRect.getTopLeft(), gridRect.getSize(),
                0f,
                null,
                120);
        // Marker dots on the 8x8 board
        if (count == 8) {
            // Dots go at the four grid-line crossings after columns and rows 2 and 6, that is
            // (2,2), (2,6), (6,2) and (6,6) in cell units from the grid's top-left.
            Iterator it = ListFactory.listOf(new Integer[]{2, 6}).iterator();
            while (it.hasNext()) {
                int next = ((Number) it.next()).intValue();
                for (Number number : (List<Number>) ListFactory.listOf(new Integer[]{Integer.valueOf(2), 6})) {
                    int intValue = number.intValue();
                    // Positions are whole multiples of cellSize from the grid origin, so with
                    // cellSize 20 the first dot lands at gridLeft + 40, gridTop + 40.
                    long offsetOf = OffsetFactory.offsetOf((next * cellSize) + gridLeft, (intValue * cellSize) + gridTop);
                    DrawScope.drawCircleColor(drawScope, ColorValue.withAlpha(0.7f, ColorValue.Black),
                            cellSize * 0.065f,
                            offsetOf,
                            null,
                            120);
                    // A smaller light dot is painted over the dark one at the same point, which
                    // leaves a dark ring; for cellSize 20 the radii are 1.3 and 0.8.
                    DrawScope.drawCircleColor(drawScope, ColorValue.withAlpha(0.75f, ColorValue.White),
                            cellSize * 0.04f,
                            offsetOf,
                            null,
                            120);
                }
            }
        }
        // Column letters above and below, row numbers left and right of the grid
        if (textMeasurer != null && ratio >= 0.3f) {
            // The labels need a non-null measurer and a margin ratio of at least 0.3; the font
            // size is 24% of a cell, converted with toPx.
            TextStyle textStyle = new TextStyle(ColorValue.withAlpha(0.8f, ColorValue.White),
                    drawScope.toPx(cellSize * 0.24f),
                    TextDefaults.Body,
                    0L, 0, 0L, 16777208);
            // Half the margin width, so each label is centered in the band between the grid edge
            // and the frame edge.
            float f3 = ratio * cellSize / 2.0f;
            int i5 = 0;
            while (i5 < count) {
                // Column letters come from character code 97 + i5, giving a, b, c and so on from
                // left to right.
                TextLayout measure = TextMeasurer.measure(textMeasurer, String.valueOf((char) (i5 + 97)), textStyle);
                long labelSize = measure.size;
                float cellCenter = (i5 + 0.5f) * cellSize;
                // The label size is read with its width in the upper 32 bits and its height in the
                // lower 32; subtracting half of each centers the text on the column center and on
                // the middle of the margin band.
                float width = cellCenter + gridLeft - ((int) (labelSize >> 32)) / 2.0f;
                float height = ((int) (labelSize & 0xffffffffL)) / 2.0f;
                OffsetFactory.drawTextAt(drawScope, measure,
                        OffsetFactory.offsetOf(width, gridTop - f3 - height));
                OffsetFactory.drawTextAt(drawScope, measure, OffsetFactory.offsetOf(width, gridBottom + f3 - height));
                // Incrementing here makes the row labels one-based while cellCenter still refers
                // to the same index, so i5 0 draws 'a' over the first column and '1' beside the
                // first row.
                i5++;
                TextLayout measure2 = TextMeasurer.measure(textMeasurer, String.valueOf(i5), textStyle);
                long labelSize2 = measure2.size;
                // Row labels swap the axes: they are centered vertically on the cell center and
                // horizontally in the margin band left and right of the grid.
                float f5 = cellCenter + gridTop - ((int) (labelSize2 & 0xffffffffL)) / 2.0f;
                float width2 = ((int) (labelSize2 >> 32)) / 2.0f;
                OffsetFactory.drawTextAt(drawScope, measure2, OffsetFactory.offsetOf(gridLeft - f3 - width2, f5));
                OffsetFactory.drawTextAt(drawScope, measure2, OffsetFactory.offsetOf(gridRight + f3 - width2, f5));
            }
        }
    }

    /**
     * Draws one badge as stacked layers, with every alpha scaled by opacity; a larger lift moves
     * the shadow further out, lightens it and widens the aura.
     */
    public static final void drawBadge(DrawScope drawScope, long center, float radius, int themeIndex, float opacity, float lift) {
        // Nothing is drawn unless radius exceeds 0.5 and opacity exceeds 0.01.
        if (radius <= 0.5f || opacity <= 0.01f) {
            return;
        }
        // Only index 1 picks LightTheme; any other value, including 0 or a negative one, falls to
        // DarkTheme.
        ColorScheme colorScheme = themeIndex == 1 ? LightTheme : DarkTheme;
        // The shadow offset grows with lift: lift 0 gives (0.08r, 0.12r) and lift 1 gives (0.24r,
        // 0.36r).
        long shadowOffset = OffsetFactory.offsetOf((lift * 0.16f + 0.08f) * radius, (0.24f * lift + 0.12f) * radius);
        // The aura spreads from 1.08r at lift 0 to 1.22r at lift 1, while its center alpha below
        // falls from 0.5 to 0.35 times opacity.
        float auraRadius = (0.14f * lift + 1.08f) * radius;
        long transparent = ColorValue.Transparent;
        DrawScope.drawCircleBrush(drawScope, BrushFactory.radialBrush(new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha((0.5f - 0.15f * lift) * opacity, ColorValue.Black))),
                new ColorStop(0.7f, new ColorValue(ColorValue.withAlpha((0.32f - lift * 0.1f) * opacity, ColorValue.Black))),
                new ColorStop(1.0f, new ColorValue(transparent))
        }, OffsetOps.plus(center, shadowOffset), auraRadius),
                auraRadius,
                OffsetOps.plus(center, shadowOffset),
                0f,
                null,
                120);
        // The glow center sits 1.6 times the shadow offset away from the center, in the same
        // direction.
        long lightSrc = OffsetOps.plus(center, OffsetOps.times(1.6f, shadowOffset));
        long glowColor = colorScheme.glowColor;
        float arcAlpha = colorScheme.arcAlpha;
        float glowRadius = radius * 0.55f;
        DrawScope.drawCircleBrush(drawScope,
                BrushFactory.radialBrush(new ColorStop[]{
                        new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(colorScheme.glowAlpha * opacity, colorScheme.glowColor))),
                        new ColorStop(1.0f, new ColorValue(transparent))
                }, lightSrc, glowRadius),
                glowRadius,
                lightSrc,
                0f,
                null,
                120);
        // The body gradient is centered at (0.22r, 0.28r) from the badge center, with radius 1.3r.
        long bodyGradientCenter = OffsetOps.plus(center, OffsetFactory.offsetOf(radius * 0.22f, 0.28f * radius));
        // Only the body passes opacity in the argument after the center; the other layers pass 0
        // there and fold opacity into their stop alphas instead.
        DrawScope.drawCircleBrush(drawScope,
                BrushFactory.radialBrush(new ColorStop[]{
                        new ColorStop(0.0f, new ColorValue(colorScheme.bodyLightColor)),
                        new ColorStop(0.55f, new ColorValue(colorScheme.bodyBaseColor)),
                        new ColorStop(1.0f, new ColorValue(colorScheme.bodyDarkColor))
                }, bodyGradientCenter, 1.3f * radius),
                radius,
                center,
                opacity,
                null,
                112);
        // Rim shading stays clear out to 78% of the radius, then ramps to rimColor at the edge.
        DrawScope.drawCircleBrush(drawScope,
                BrushFactory.radialBrush(new ColorStop[]{
                        new ColorStop(0.0f, new ColorValue(transparent)),
                        new ColorStop(0.78f, new ColorValue(transparent)),
                        new ColorStop(1.0f, new ColorValue(ColorValue.withAlpha(colorScheme.rimAlpha * opacity, colorScheme.rimColor)))
                }, center, radius),
                radius,
                center,
                0f,
                null,
                120);
        // Both arcs lie on a circle of radius 0.8r, boxed from center minus (0.8r, 0.8r) with side
        // 1.6r; r 10 gives a 16 by 16 box.
        float f8 = radius * 0.8f;
        long arcColor = ColorValue.withAlpha(arcAlpha * 0.35f * opacity, glowColor);
        long arcTopLeft = OffsetOps.minus(center, OffsetFactory.offsetOf(f8, f8));
        float f9 = 2.0f * f8;
        // Broad, faint arc from 20 to 110 degrees, with stroke 0.16r, at 35% of the scheme's arc
        // alpha.
        drawScope.drawArcColor(arcColor,
                20.0f,
                90.0f,
                arcTopLeft,
                SizeFactory.size(f9, f9),
                new StrokeStyle(radius * 0.16f, 0.0f, 1, 0, null, 26));
        float thinStroke = radius * 0.05f;
        // Thin arc within the broad one, from 35 to 95 degrees, at the full arc alpha.
        drawScope.drawArcColor(
                ColorValue.withAlpha(arcAlpha * opacity, glowColor),
                35.0f,
                60.0f,
                OffsetOps.minus(center, OffsetFactory.offsetOf(f8, f8)),
                SizeFactory.size(f9, f9),
                new StrokeStyle(thinStroke, 0.0f, 1, 0, null, 26));
        // Sweep-shaded ring just inside the edge at 0.965r, stroked at 0.05r, running from bright
        // white through clear and back to faint white.
        DrawScope.drawCircleBrush(drawScope,
                BrushFactory.sweepBrush(new ColorStop[]{
                        new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(0.85f * opacity, ColorValue.White))),
                        new ColorStop(0.35f, new ColorValue(ColorValue.withAlpha(opacity * 0.1f, ColorValue.White))),
                        new ColorStop(0.65f, new ColorValue(transparent)),
                        new ColorStop(1.0f, new ColorValue(ColorValue.withAlpha(0.3f * opacity, ColorValue.White)))
                }, OffsetOps.minus(center, OffsetOps.times(0.71f, OffsetFactory.offsetOf(radius, radius))),
                        OffsetOps.plus(center, OffsetOps.times(0.71f, OffsetFactory.offsetOf(radius, radius)))),
                0.965f * radius,
                center,
                0f,
                new StrokeStyle(thinStroke, 0.0f, 0, 0, null, 30),
                104);
        // Dark outline at 0.995r, so the 0.025r stroke lies on the badge edge.
        DrawScope.drawCircleColor(drawScope,
                ColorValue.withAlpha(0.45f * opacity, ColorValue.Black),
                radius * 0.995f,
                center,
                new StrokeStyle(radius * 0.025f, 0.0f, 0, 0, null, 30),
                104);
        float negRadius = -radius;
        // The streak is anchored up and to the left of center, at (-0.26r, -0.4r).
        long refractTopLeft = OffsetOps.plus(center, OffsetFactory.offsetOf(0.26f * negRadius, 0.4f * negRadius));
        CanvasState refractState = drawScope.canvasState();
        // The save count is taken before the layer begins, and restoreTo after end returns to it,
        // so the glint below is drawn without the rotation.
        long refractSave = refractState.saveCount();
        refractState.layer().begin();
        try {
            ((TaggedHolder) refractState.holder).rotateAround(-28.0f, refractTopLeft);
            float streakWidth = radius * 1.0f;
            float streakHeight = 0.52f * radius;
            ColorStop[] streakStops = new ColorStop[]{
                    new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(opacity * 0.8f, ColorValue.White))),
                    new ColorStop(0.55f, new ColorValue(ColorValue.withAlpha(opacity * 0.22f, ColorValue.White))),
                    new ColorStop(1.0f, new ColorValue(transparent))
            };
            float rt = OffsetOps.y(refractTopLeft);
            float rh = streakHeight / 2.0f;
            // The rect, r wide and 0.52r tall, is centered on the anchor, and the vertical
            // gradient spans exactly its height, fading from 80% white at the top to clear at the
            // bottom.
            drawScope.drawRectBrushAt(BrushFactory.verticalBrush(streakStops, rt - rh, OffsetOps.y(refractTopLeft) + rh),
                    OffsetOps.minus(refractTopLeft, OffsetFactory.offsetOf(streakWidth / 2.0f, rh)),
                    SizeFactory.size(streakWidth, streakHeight),
                    BlendModes.SrcOver);
        } catch (Throwable e) {
            // On failure the state and the saved count go to HashUtils.release before the
            // exception is rethrown; layer end and restoreTo run only on success.
            HashUtils.release(refractState, refractSave);
            throw e;
        }
        refractState.layer().end();
        refractState.restoreTo(refractSave);
        float glintShift = negRadius * 0.47f;
        // The glint sits at (-0.47r, -0.47r) from center: a soft radial glow of radius 0.2r, with
        // a solid dot of 0.06r drawn over it.
        long glintSrc = OffsetOps.plus(center, OffsetFactory.offsetOf(glintShift, glintShift));
        float glintRadius = 0.2f * radius;
        DrawScope.drawCircleBrush(drawScope,
                BrushFactory.radialBrush(new ColorStop[]{
                        new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(0.9f * opacity, ColorValue.White))),
                        new ColorStop(1.0f, new ColorValue(transparent))
                }, glintSrc, glintRadius),
                glintRadius,
                glintSrc,
                0f,
                null,
                120);
        DrawScope.drawCircleColor(drawScope,
                ColorValue.withAlpha(0.95f * opacity, ColorValue.White),
                0.06f * radius,
                glintSrc,
                null,
                120);
    }

    // Bit 8 of defaultsMask selects the default opacity, bit 16 the default lift
    public static void drawBadgeWithDefaults(DrawScope drawScope, long center, float radius, int themeIndex, float lift, int defaultsMask) {
        // The caller's opacity is not taken: a mask with 8 set gives 1.0 and otherwise 0.6, and 16
        // set forces lift to 0; drawFlippingBadge passes 8, so it gets full opacity and keeps its
        // own lift.
        drawBadge(drawScope, center, radius, themeIndex, (defaultsMask & 8) != 0 ? 1.0f : 0.6f, (defaultsMask & 16) != 0 ? 0.0f : lift);
    }

    /**
     * Animates a flip over flipProgress 0 to 1 (clamped) by narrowing the badge across the
     * direction given by angle in degrees, and swaps from frontTheme to backTheme halfway.
     */
    public static final void drawFlippingBadge(DrawScope drawScope, long center, float radius, int frontTheme, int backTheme, float flipProgress, float angle) {
        float clamp = RangesKt.coerceIn(flipProgress, 0.0f, 1.0f);
        double progress = clamp * 3.141592653589793;
        // The width factor follows |cos|: 1 at both ends and 0 at the midpoint, and the 0.05 floor
        // keeps the scale from reaching zero; flipProgress 0.25 gives about 0.707.
        float kx = (float) Math.abs(Math.cos(progress));
        float coinThickness = kx < 0.05f ? 0.05f : kx;
        // The bulge is the sine of the same angle, 0 at both ends and 1 at the midpoint; it
        // enlarges the radius up to 1.14r, raises the center by up to 0.1r and is passed on as
        // lift.
        float coinBulge = (float) Math.sin(progress);
        float coinRadius = (0.14f * coinBulge + 1.0f) * radius;
        long outerLeftCenter = OffsetOps.minus(center, OffsetFactory.offsetOf(0.0f, radius * 0.1f * coinBulge));
        CanvasState coinState = drawScope.canvasState();
        long coinSave = coinState.saveCount();
        coinState.layer().begin();
        try {
            TaggedHolder innerCanvas = (TaggedHolder) coinState.holder;
            // Rotate, scale x, rotate back: this squashes the badge along the axis at angle
            // degrees, not only horizontally, all around the raised center.
            innerCanvas.rotateAround(angle, outerLeftCenter);
            innerCanvas.scaleAround(coinThickness, 1.0f, outerLeftCenter);
            innerCanvas.rotateAround(-angle, outerLeftCenter);
            // The theme switches once the clamped progress reaches 0.5, where the badge is at its
            // narrowest.
            drawBadgeWithDefaults(drawScope, outerLeftCenter, coinRadius, clamp < 0.5f ? frontTheme : backTheme, coinBulge, 8);
        } finally {
            // release runs even when drawing throws, using the save count taken before the layer
            // began.
            HashUtils.release(coinState, coinSave);
        }
        // Edge of the badge while it is seen nearly side-on
        if (coinThickness < 0.45f) {
            // The streak alpha rises as the badge narrows: 0 at width 0.45 and about 0.89 at the
            // 0.05 floor.
            float streakAlpha = RangesKt.coerceIn((0.45f - coinThickness) / 0.45f, 0.0f, 1.0f);
            // Degrees to radians; streakSoft then points along the squashed axis and streakLong at
            // right angles to it.
            double f8 = angle * 3.1415927f / 180.0f;
            long streakSoft = OffsetOps.times(0.07f * coinRadius, OffsetFactory.offsetOf((float) Math.cos(f8), (float) Math.sin(f8)));
            long streakLong = OffsetOps.times(0.96f * coinRadius, OffsetFactory.offsetOf(-(float) Math.sin(f8), (float) Math.cos(f8)));
            long accentColor = ColorValue.withAlpha(streakAlpha, AccentColor);
            long streakCenter = OffsetOps.minus(OffsetOps.minus(outerLeftCenter, streakLong), streakSoft);
            long streakEnd = OffsetOps.minus(OffsetOps.plus(outerLeftCenter, streakLong), streakSoft);
            // The accent and highlight lines run 0.96 coinRadius each way from the center, offset
            // to either side by 0.07 coinRadius, and each is 0.12 coinRadius wide.
            float edgeWidth = coinRadius * 0.12f;
            DrawScope.drawLineColor(drawScope, accentColor,
                    streakCenter,
                    streakEnd,
                    edgeWidth,
                    480);
            DrawScope.drawLineColor(drawScope,
                    ColorValue.withAlpha(streakAlpha, HighlightColor),
                    OffsetOps.plus(OffsetOps.minus(outerLeftCenter, streakLong), streakSoft),
                    OffsetOps.plus(OffsetOps.plus(outerLeftCenter, streakLong), streakSoft),
                    edgeWidth,
                    480);
            // A thin white line covers only part of one half, from 0.6 to 0.1 of streakLong before
            // the center.
            DrawScope.drawLineColor(drawScope,
                    ColorValue.withAlpha(streakAlpha * 0.8f, ColorValue.White),
                    OffsetOps.minus(outerLeftCenter, OffsetOps.times(0.6f, streakLong)),
                    OffsetOps.minus(outerLeftCenter, OffsetOps.times(0.1f, streakLong)),
                    coinRadius * 0.035f,
                    480);
        }
    }

    /**
     * Draws one cell as a rounded pane inset from rect; f is the cell size behind every
     * proportion, and the theme supplies the three base colors.
     */
    public static final void drawCell(DrawScope drawScope, Rect rect, Theme theme, float f) {
        // The inset is 3.5% of the cell on each side; f 20 gives 0.7, so the pane is 1.4 narrower
        // and shorter than rect.
        float inset = 0.035f * f;
        long paneTopLeft = OffsetFactory.offsetOf(rect.left + inset, rect.top + inset);
        float rectWidth = rect.getWidth();
        float doubleInset = inset * 2.0f;
        long paneSize = SizeFactory.size(rectWidth - doubleInset, rect.getHeight() - doubleInset);
        float paneLeft = OffsetOps.x(paneTopLeft);
        float paneRight = SizeOps.width(paneSize) + paneLeft;
        float paneTop = OffsetOps.y(paneTopLeft);
        long paneBottomRight = OffsetFactory.offsetOf(paneRight, SizeOps.height(paneSize) + paneTop);
        float corner = 0.09f * f;
        long cornerRadius = CornerValueOps.of(corner, corner);
        // The base fill sweeps from theme.lightColor through baseColor at 0.45 to darkColor, set
        // between the pane's top-left and bottom-right corners.
        DrawScope.drawRoundRectBrush(drawScope, BrushFactory.sweepBrush(new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(theme.lightColor)),
                new ColorStop(0.45f, new ColorValue(theme.baseColor)),
                new ColorStop(1.0f, new ColorValue(theme.darkColor))
        }, paneTopLeft, paneBottomRight),
                paneTopLeft,
                paneSize,
                cornerRadius,
                null,
                240);
        float glowX = SizeOps.width(paneSize) * 0.55f + OffsetOps.x(paneTopLeft);
        float glowTop = OffsetOps.y(paneTopLeft);
        // A faint white glow centered 55% across and 60% down the pane, with radius 0.6 of its
        // width, drawn within the pane's rounded shape.
        long sweepCenter = OffsetFactory.offsetOf(glowX, SizeOps.height(paneSize) * 0.6f + glowTop);
        DrawScope.drawRoundRectBrush(drawScope, BrushFactory.radialBrush(new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(0.1f, ColorValue.White))),
                new ColorStop(1.0f, new ColorValue(ColorValue.Transparent))
        }, sweepCenter, SizeOps.width(paneSize) * 0.6f),
                paneTopLeft,
                paneSize,
                cornerRadius,
                null,
                240);
        float sheenStart = OffsetOps.y(paneTopLeft);
        float sheenTop = OffsetOps.y(paneTopLeft);
        // The sheen covers only the top 45% of the pane, and its gradient spans that same height.
        DrawScope.drawRoundRectBrush(drawScope, BrushFactory.verticalBrush(new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(0.28f, ColorValue.White))),
                new ColorStop(1.0f, new ColorValue(ColorValue.withAlpha(0.02f, ColorValue.White)))
        }, sheenStart, SizeOps.height(paneSize) * 0.45f + sheenTop),
                paneTopLeft,
                SizeFactory.size(SizeOps.width(paneSize), SizeOps.height(paneSize) * 0.45f),
                cornerRadius,
                null,
                240);
        float strokeWidth = f * 0.028f;
        // Bevel stroke: white on the first half of the sweep and black on the second, with a hard
        // switch at 0.5001.
        Brush strokeBrush = BrushFactory.sweepBrush(new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(ColorValue.withAlpha(0.55f, ColorValue.White))),
                new ColorStop(0.5f, new ColorValue(ColorValue.withAlpha(0.05f, ColorValue.White))),
                new ColorStop(0.5001f, new ColorValue(ColorValue.withAlpha(0.05f, ColorValue.Black))),
                new ColorStop(1.0f, new ColorValue(ColorValue.withAlpha(0.45f, ColorValue.Black)))
        }, paneTopLeft, paneBottomRight);
        float strokeLeft = OffsetOps.x(paneTopLeft);
        float halfStroke = strokeWidth / 2.0f;
        // The stroke rect is inset by half the stroke width, so the stroke falls wholly inside the
        // pane; f 20 gives width 0.56 and corner 1.8 - 0.28 = 1.52.
        long strokeTopLeft = OffsetFactory.offsetOf(strokeLeft + halfStroke, OffsetOps.y(paneTopLeft) + halfStroke);
        long strokeSize = SizeFactory.size(SizeOps.width(paneSize) - strokeWidth, SizeOps.height(paneSize) - strokeWidth);
        float strokeCorner = FloatMath.minOf(cornerRadius) - halfStroke;
        // Clamped so the corner radius never goes negative.
        if (strokeCorner < 0.0f) {
            strokeCorner = 0.0f;
        }
        DrawScope.drawRoundRectBrush(drawScope,
                strokeBrush,
                strokeTopLeft,
                strokeSize,
                CornerValueOps.of(strokeCorner, strokeCorner),
                new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30),
                208);
    }

    /**
     * Returns a vertical brush from y 0 to f, with the scheme's base color at 0.45 and its dark
     * color at the bottom; only i == 1 uses the light scheme with its own parsed top color, and
     * every other value uses the dark scheme with white at the top.
     */
    public static final Brush schemeGradient(float f, int i) {
        ColorScheme colorScheme = i == 1 ? LightTheme : DarkTheme;
        long r = i == 1 ? ColorParser.parseColor(4284113520L) : ColorValue.White;
        ColorStop[] colorStopArr = new ColorStop[]{
                new ColorStop(0.0f, new ColorValue(r)),
                new ColorStop(0.45f, new ColorValue(colorScheme.bodyBaseColor)),
                new ColorStop(1.0f, new ColorValue(colorScheme.bodyDarkColor))
        };
        return BrushFactory.verticalBrush(colorStopArr, 0.0f, f);
    }

}
