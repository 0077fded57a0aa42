/*
 * The GAME board: frame and cells (CanvasDrawings.drawChart), discs, hints and the move preview
 * (SelectionDecorationDrawer), the last-move mark and the flip animation, plus tap handling.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.rememberTextMeasurer
import kotlin.math.atan2
import kotlin.math.floor
import kotlin.math.min

/**
 * Frame width in cells on each side, so the square area spans 8 + 2 * 0.5 = 9 cells.
 */
private const val MARGIN_RATIO = 0.5f
/**
 * Disc radius as a share of the cell size: 0.41 gives a disc 0.82 cells across.
 */
private const val DISC_RATIO = 0.41f

/** The board geometry centred in a w x h area: 8 cells plus a frame of MARGIN_RATIO cells a side. */
private fun boardGeometry(w: Float, h: Float): BoardGeometry {
    // Example: a 900 x 1200 area gives side 900, cell 900 / 9 = 100 and margin 50, so the grid
    // starts at x 0 + 50 = 50 and y 150 + 50 = 200.
    val side = min(w, h)
    val cell = side / (8 + 2 * MARGIN_RATIO)
    val margin = MARGIN_RATIO * cell
    return BoardGeometry(OffsetFactory.offsetOf((w - side) / 2 + margin, (h - side) / 2 + margin), cell, MARGIN_RATIO)
}

@Composable
fun BoardView(viewModel: GameViewModel, modifier: Modifier = Modifier) {
    val measurer = rememberTextMeasurer()
    val anim = viewModel.getFlipAnimation()
    val clock = remember { Animatable(0f) }
    val clockSerial = remember { mutableIntStateOf(-1) }
    // Keyed on the serial, so each new animation restarts the clock from 0. clockSerial records
    // which animation the clock runs for. Completing flipPacer at the end releases the wait that
    // follows playMove. A newer serial cancels this run before complete is reached.
    LaunchedEffect(anim?.serial) {
        if (anim != null) {
            clock.snapTo(0f)
            clockSerial.intValue = anim.serial
            clock.animateTo(anim.total.toFloat(), tween(anim.total, easing = LinearEasing))
            viewModel.flipPacer?.complete()
        }
    }
    Canvas(
        modifier.aspectRatio(1f).testTag("board").pointerInput(viewModel) {
            detectTapGestures { tap ->
                val position = viewModel.getCurrentPosition() ?: return@detectTapGestures
                val chart = boardGeometry(size.width.toFloat(), size.height.toFloat())
                // This uses floor, not toInt: a tap half a cell left of the grid gives -1 rather
                // than 0, so the range check below rejects it.
                val col = floor((tap.x - OffsetOps.x(chart.position)) / chart.cellSize).toInt()
                val row = floor((tap.y - OffsetOps.y(chart.position)) / chart.cellSize).toInt()
                if (col !in 0..7 || row !in 0..7 || !viewModel.canPlayerMove()) return@detectTapGestures
                val index = row * 8 + col
                // Tests the cell's bit in the legal-move mask; row 2, column 3 tests bit 19. Taps
                // on illegal cells do nothing.
                if ((position.getLegalMoves() ushr index) and 1L == 0L) return@detectTapGestures
                // With preview on, the first tap on a legal cell only selects it, and a second tap
                // on the same cell plays it.
                if (viewModel.getSettings().preview && viewModel.getSelectedIndex() != index) {
                    viewModel.setSelectedIndex(index)
                } else {
                    viewModel.playMove(index)
                }
            }
        }
    ) {
        val settings = viewModel.getSettings()
        val position = viewModel.getCurrentPosition()
        val chart = boardGeometry(size.width, size.height)
        val ds = DrawScope(this)
        val radius = chart.cellSize * DISC_RATIO
        val textMeasurer = TextMeasurer(measurer)
        CanvasDrawings.drawChart(ds, chart, settings.boardColor, if (settings.coordinates) textMeasurer else null)
        if (position == null) return@Canvas
        SelectionDecorationDrawer(viewModel, position, chart, radius, position.humanPlayer, settings, BoardColors.DEFAULT, textMeasurer)
            .invoke(ds)
        val flip = viewModel.getFlipAnimation()
        if (flip == null) {
            val last = viewModel.lastMove.value as MoveResult?
            if (settings.lastMove && last != null) {
                drawCircle(Color(0xFFE53935), chart.cellSize * 0.08f, packedOffset(chart.centerOf(last.origin)))
            }
            return@Canvas
        }
        // Until the effect has taken this serial, the clock still holds the previous animation's
        // time, so 0 is used instead.
        val t = if (clockSerial.intValue == flip.serial) clock.value else 0f
        val move = flip.move
        // Kept at least 1 so the progress divisions below never divide by zero.
        val duration = flip.duration.coerceAtLeast(1)
        val origin = move.origin
        CanvasDrawings.drawFlippingBadge(ds, chart.centerOf(origin), radius, move.player, move.player, t / duration, 0f)
        for (disc in move.flips) {
            disc as FlippedDisc
            // Angle in degrees from the placed disc to this one, with y growing downward: from
            // square 27, square 28 gives 0 and square 35 gives 90.
            val angle = Math.toDegrees(atan2((disc.index / 8 - origin / 8).toDouble(), (disc.index % 8 - origin % 8).toDouble()))
            // Later waves start waveDelay ms apart: with waveDelay 100, duration 500 and t 300,
            // wave 1 is at 0.6 and wave 3 at (300 - 200) / 500 = 0.2.
            val progress = (t - (disc.wave - 1) * flip.waveDelay) / duration
            // cells gives the disc's colour before the move, and move.player gives its colour
            // after.
            CanvasDrawings.drawFlippingBadge(ds, chart.centerOf(disc.index), radius, flip.cells[disc.index], move.player, progress, angle.toFloat())
        }
    }
}
