/*
 * Draw callback for a 64-cell board that renders pieces, capture markers, move hints and a
 * capture-count badge from the view model's state. When a board snapshot is present it supplies
 * the cells and a move whose origin and capture cells are left undrawn; otherwise the layout's
 * cells are used. The move at the selected cell decides which pieces get capture rings and, when
 * no snapshot is shown, whether a badge appears on that cell. Sizes scale from the unit of colors
 * and from the cell radius held in scale.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionDecorationDrawer implements FunctionN {
    public final GameViewModel dataSource;
    public final float scale;

    public final ReversiBoard layout;
    public final BoardGeometry colors;
    /**
     * Used as the player value: 1 picks paletteColorOne with light outlines, and anything else
     * picks paletteColorThree with dark ones. It is also drawn as the piece on the selected cell.
     */
    public final int mode;
    public final GameSettings options;
    public final BoardColors palette;

    public final TextMeasurer textMeasurer;

    public SelectionDecorationDrawer(GameViewModel viewModel, ReversiBoard layoutInfo, BoardGeometry colorInfo, float cellSize, int selectedCell, GameSettings state, BoardColors colorScheme, TextMeasurer measurer) {
        this.dataSource = viewModel;
        this.layout = layoutInfo;
        this.colors = colorInfo;
        this.scale = cellSize;
        this.mode = selectedCell;
        this.options = state;
        this.palette = colorScheme;
        this.textMeasurer = measurer;
    }

    @Override
    public Object invoke(Object object) {
        BoardGeometry colors = this.colors;
        float u = colors.unit;
        DrawScope drawScope = (DrawScope) object;
        GameViewModel viewModel = this.dataSource;
        FlipAnimation boardView = viewModel.getFlipAnimation();
        ReversiBoard layout = this.layout;
        // Either source must hold at least 64 entries, since the piece loop reads indexes 0
        // through 63.
        int[] board = boardView != null ? boardView.cells : layout.toCellArray();
        // Holds the cells touched by the snapshot's move, its origin plus every captured index;
        // pieces on these cells are skipped in the loop below.
        HashSet selectedCells = new HashSet();
        if (boardView != null) {
            MoveResult move = boardView.move;
            selectedCells.add(move.origin);

            ArrayList denseIndices = move.flips;
            int denseSize = denseIndices.size();
            int denseIdx = 0;
            while (denseIdx < denseSize) {
                Object denseCell = denseIndices.get(denseIdx);
                denseIdx++;
                selectedCells.add(((FlippedDisc) denseCell).index);
            }
        }

        Integer selectedIndex = viewModel.getSelectedIndex();
        MoveResult selectedMove = null;
        // selectedMove stays null when nothing is selected, when there is no current position, or
        // when that position has no entry at the index. In that case no capture rings and no badge
        // are drawn.
        if (selectedIndex != null) {
            int index = selectedIndex;
            ReversiBoard currentPosition = viewModel.getCurrentPosition();
            if (currentPosition != null) {
                ObjectPair nodeView = currentPosition.playMove(index);
                selectedMove = nodeView != null ? (MoveResult)nodeView.second : null;
            }
        }
        // Membership set for capture rings; it stays empty when there is no selected move or the
        // move captures nothing.
        Set selectedCaptureCells = EmptySets.EMPTY;
        if (selectedMove != null) {
            ArrayList selectedIndices = selectedMove.flips;
            ArrayList<Integer> indexList = new ArrayList(CollectionUtils.sizeOrDefault(selectedIndices));
            int count = selectedIndices.size();
            int captureIdx = 0;
            while (captureIdx < count) {
                Object denseCell = selectedIndices.get(captureIdx);
                captureIdx++;
                int index = ((FlippedDisc) denseCell).index;
                indexList.add(Integer.valueOf(index));
            }
            int size = indexList.size();
            if (size != 0) {
                if (size != 1) {
                    // more than one selected: copy into a LinkedHashSet
                    int indexCount = indexList.size();
                    int initialCapacity = ArrayFactory.mapCapacity(indexCount);
                    LinkedHashSet set = new LinkedHashSet(initialCapacity);
                    for (Object index : indexList) {
                        set.add(index);
                    }
                    selectedCaptureCells = set;
                } else {
                    // exactly one selected
                    selectedCaptureCells = Collections.singleton((Object)indexList.get(0));
                }
            }
        }

        float cellRadius = this.scale;
        int player = this.mode;
        int n = 0;
        while (n < 64) {
            int piece = board[n];
            // A zero entry draws nothing.
            if (piece != 0 && !selectedCells.contains(n)) {
                long cellCenter = colors.centerOf(n);
                CanvasDrawings.drawBadgeWithDefaults(drawScope, cellCenter, cellRadius, piece, 0F, 24);
                if (selectedCaptureCells.contains(n)) {
                    int paletteToken = ColorPalette.NONE;
                    // For a capture target, a player-coloured dot of radius 0.3 × cellRadius is
                    // drawn over the piece, followed by a dashed light ring at 1.08 × cellRadius.
                    // With u = 100 the dashes are 9 long with gaps of 7 and a stroke of 3.5.
                    long markerColor = ColorValue.withAlpha(0.85f, player == 1 ? ColorPalette.paletteColorOne : ColorPalette.paletteColorThree);
                    DrawScope.drawCircleColor(drawScope, markerColor, cellRadius * 0.3f, colors.centerOf(n), null, 120);
                    long captureHighlightColor = ColorValue.withAlpha(0.9f, ColorValue.White);
                    float dashLength = 0.09f * u;
                    float gapLength = 0.07f * u;
                    float[] intervals = new float[]{dashLength, gapLength};
                    DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0f);
                    PathEffectWrapper pathEffect = new PathEffectWrapper(dashEffect);

                    long centerColor = colors.centerOf(n);
                    float borderWidth = 0.035f * u;
                    DrawScope.drawCircleColor(drawScope, captureHighlightColor, 1.08f * cellRadius, centerColor, new StrokeStyle(borderWidth, 0.0f, 0, 0, pathEffect, 14), 104);
                }
            }
            ++n;
        }

        boolean canPlayerMove = viewModel.canPlayerMove();

        // Hints appear only when the options enable them and the view model says the player may
        // move.
        if (this.options.showMoves && canPlayerMove) {
            int paletteToken = ColorPalette.NONE;
            long playerColorPrimary = player == 1 ? ColorPalette.paletteColorOne : ColorPalette.paletteColorThree;
            long playerColorSecondary = player == 1 ? ColorValue.White : ColorValue.Black;

            long bits = layout.getLegalMoves();
            java.util.ArrayList<Integer> captureTargets = new java.util.ArrayList(Long.bitCount(bits));
            // Clearing the lowest set bit on each pass yields indexes in ascending order; for
            // example, mask 0b10100 gives 2 and then 4.
            for (long snapshot = bits; snapshot != 0L; snapshot &= snapshot - 1) {
                Integer index = Integer.valueOf(Long.numberOfTrailingZeros(snapshot));
                captureTargets.add(index);
            }
            java.util.Iterator iterator = captureTargets.iterator();
            while (iterator.hasNext()) {
                int target = ((Number) iterator.next()).intValue();
                Integer selectedIndex2 = viewModel.getSelectedIndex();
                // The selected cell gets no hint.
                if (selectedIndex2 != null && target == selectedIndex2.intValue()) continue;
                long targetCenter = colors.centerOf(target);
                // Hints fade to half strength whenever any cell is selected.
                float alpha = viewModel.getSelectedIndex() != null ? 0.5f : 1.0f;
                ColorScheme theme = CanvasDrawings.LightTheme;
                // Each hint is four circles: a shadow, a fill, an outline and a small highlight.
                // With u = 100 the hint radius is 12. The shadow has radius 12.6 and is shifted
                // +1.4 on y, and the highlight has radius 3.36 with its centre shifted −4.2 on
                // both axes.
                float hintRadius = u * 0.12f;
                long resolvedShadowColor = ColorValue.withAlpha(0.25f * alpha, ColorValue.Black);
                float shadowRadius = 1.05f * hintRadius;
                long shadowOffset = OffsetOps.plus(targetCenter, OffsetFactory.offsetOf(0.0f, 0.014f * u));
                DrawScope.drawCircleColor(drawScope, resolvedShadowColor, shadowRadius, shadowOffset, null, 120);
                float fillAlpha = 0.7f * alpha;
                long fillColor = ColorValue.withAlpha(fillAlpha, playerColorPrimary);
                DrawScope.drawCircleColor(drawScope, fillColor, hintRadius, targetCenter, null, 120);
                long outlineColor = ColorValue.withAlpha(0.55f * alpha, playerColorSecondary);
                float strokeWidth = 0.018f * u;
                DrawScope.drawCircleColor(drawScope, outlineColor, hintRadius, targetCenter, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 104);
                long highlightColor = ColorValue.withAlpha(fillAlpha, ColorValue.White);
                float highlightInset = hintRadius * 0.35f;
                float highlightRadius = hintRadius * 0.28f;
                long highlightPosition = OffsetOps.minus(targetCenter, OffsetFactory.offsetOf(highlightInset, highlightInset));
                DrawScope.drawCircleColor(drawScope, highlightColor, highlightRadius, highlightPosition, null, 120);
            }
        }

        Integer selectedIndex3 = viewModel.getSelectedIndex();
        // The badge needs all three conditions: no snapshot on screen, a selected index, and a
        // resolved move for that index.
        if (boardView == null && selectedIndex3 != null && selectedMove != null) {
            long selectedCellCenter = colors.centerOf(selectedIndex3);
            // Redraws the selected cell's piece using the player value and flag 16, before its 1.1
            // × cellRadius ring.
            CanvasDrawings.drawBadgeWithDefaults(drawScope, selectedCellCenter, cellRadius, player, 0.0F, 16);
            long badgeOutlineColor = ColorValue.White;
            long selectionBorderColor = ColorValue.withAlpha(0.9f, badgeOutlineColor);
            float selectionBorderWidth = 0.04f * u;
            DrawScope.drawCircleColor(drawScope, selectionBorderColor, cellRadius * 1.1f, selectedCellCenter, new StrokeStyle(selectionBorderWidth, 0.0f, 0, 0, null, 30), 104);
            float cornerRadius = 0.3f * u;
            float cornerInset = -0.3f * u;
            // The badge centre is offset +0.3u on x and −0.3u on y from the cell centre, and the
            // badge radius is 0.2u.
            long cornerOffsetDelta = OffsetFactory.offsetOf(cornerRadius, cornerInset);
            long cornerOffset = OffsetOps.plus(selectedCellCenter, cornerOffsetDelta);
            long badgeColor = this.palette.badge;
            float badgeRadius = 0.2f * u;
            DrawScope.drawCircleColor(drawScope, badgeColor, badgeRadius, cornerOffset, null, 120);
            float badgeOutlineWidth = 0.025f * u;
            DrawScope.drawCircleColor(drawScope, badgeOutlineColor, badgeRadius, cornerOffset, new StrokeStyle(badgeOutlineWidth, 0.0f, 0, 0, null, 30), 104);
            // The label is a plus sign followed by the move's capture count, for example "+3" for
            // three captures.
            String badgeText = HashUtils.concat("+", selectedMove.flips.size());
            TextMeasurer textMeasurer = this.textMeasurer;
            // The font size is the badge radius converted to sp, so the text scales with the board
            // unit.
            TextStyle textStyle = new TextStyle(badgeOutlineColor, drawScope.toSp(badgeRadius), FontWeights.heavy, 0L, 0, 0L, 16777208);
            TextLayout textLayoutResult = TextMeasurer.measure(textMeasurer, badgeText, textStyle);
            long textSize = textLayoutResult.size;
            // The measured size packs width in the high 32 bits and height in the low 32.
            // Subtracting half of each centres the text on the badge; for example, a 20 by 30 text
            // shifts by (10, 15).
            float halfTextWidth = (int)(textSize >> 32) / 2.0f;
            float halfTextHeight = (int)(textSize & 0xFFFFFFFFL) / 2.0f;
            long textCenterOffset = OffsetFactory.offsetOf(halfTextWidth, halfTextHeight);
            OffsetFactory.drawTextAt(drawScope, textLayoutResult, OffsetOps.minus(cornerOffset, textCenterOffset));
        }
        return UnitValue.INSTANCE;
    }
}
