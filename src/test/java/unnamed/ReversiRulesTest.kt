/*
 * Unit tests for a Reversi engine that stores black and white as Long bitmasks. Square a1 is 0 and
 * each rank adds 8, so d3 is 19. GameReplay.positions gives the start board plus one board per
 * move, or null once a move is illegal. playMove gives the next board with a MoveResult, or null.
 * Players 1 (black) and 2 (white) swap by 3 - n. The search tests check ReversiAi.findBestMove
 * against legality and a brute-force negamax.
 */
package unnamed

import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReversiRulesTest {
    /**
     * Sets one bit per square, e.g. bits(0, 3) = 9; a repeated square leaves the mask unchanged.
     */
    private fun bits(vararg squares: Int) = squares.fold(0L) { acc, sq -> acc or (1L shl sq) }
    /**
     * An empty move list replays to exactly one board, the start position; single() throws
     * otherwise.
     */
    private fun opening() = GameReplay.positions(1, emptyList<Any>())!!.single() as ReversiBoard
    private fun sq(name: String) = BoardNotation.parseSquare(name)

    @Test
    fun openingHasFourLegalMovesForBlack() {
        val board = opening()
        // d3, c4, f5 and e6 are 19, 26, 37 and 44.
        assertEquals(bits(sq("d3"), sq("c4"), sq("f5"), sq("e6")), board.legalMoves)
        // stateAt gives the player number on a square: 1 for black's e4, 2 for white's d4.
        assertEquals(1, board.stateAt(sq("e4")))
        assertEquals(2, board.stateAt(sq("d4")))
    }

    @Test
    fun moveFlipsAlongSeveralDirectionsWithWaves() {
        // Black plays a1 (0): east over 1, 2 to 3; south over 8 to 16; south-east over 9, 18 to 27.
        val board = ReversiBoard(bits(3, 16, 27), bits(1, 2, 8, 9, 18), 1, 1, 10)
        // The constructor takes black mask, white mask, player to move, human player and move
        // number, as the pass boards below also build it.
        val played = board.playMove(0)!!
        val next = played.first as ReversiBoard
        val result = played.second as MoveResult
        assertEquals(0, result.origin)
        assertEquals(Side.PLAYER, result.side)
        // The wave is the step count from the origin along a ray: b1, a2 and b2 are one step out,
        // c1 and c3 are two.
        val waves = result.flips.associate { (it as FlippedDisc).index to it.wave }
        assertEquals(mapOf(1 to 1, 2 to 2, 8 to 1, 9 to 1, 18 to 2), waves)
        // a1 and its five flipped discs join black's 3, 16 and 27, and white is left empty.
        assertEquals(bits(0, 1, 2, 3, 8, 9, 16, 18, 27), next.blackBoard)
        assertEquals(0L, next.whiteBoard)
        assertEquals(2, next.currentPlayer)
        // flips takes the mover's mask, then the opponent's, and returns the flipped squares
        // without playing.
        assertEquals(bits(1, 2, 8, 9, 18), BitboardOps.flips(board.blackBoard, board.whiteBoard, 0))
    }

    @Test
    fun noFlipWrapsAcrossABoardEdge() {
        // h1 (7) white and g1 (6) black lie "west" of a2 (8) only through the row wrap.
        val left = ReversiBoard(bits(6), bits(7), 1, 1, 0)
        assertFalse(left.isLegalMove(8))
        assertEquals(0L, BitboardOps.flips(left.blackBoard, left.whiteBoard, 8))
        // a3 (16) white and b3 (17) black lie "east" of h2 (15) only through the wrap.
        val right = ReversiBoard(bits(17), bits(16), 1, 1, 0)
        assertFalse(right.isLegalMove(15))
        assertEquals(0L, right.legalMoves)
    }

    @Test
    fun illegalSquaresAreRefused() {
        val board = opening()
        // a1 flanks nothing in the opening, d4 is occupied, and 64 and -1 are off the board.
        assertNull(board.playMove(0))
        assertNull(board.playMove(sq("d4")))
        assertFalse(board.isLegalMove(64))
        assertFalse(board.isLegalMove(-1))
    }

    @Test
    fun passAndGameOverAreDetected() {
        // Black to move at b1 cannot flank white's a1, but white can flank black.
        val pass = ReversiBoard(bits(1), bits(0), 1, 1, 5)
        assertEquals(0L, pass.legalMoves)
        assertFalse(pass.isGameOver)
        // The board is full and all black, with white to move, so no empty square is left.
        val full = ReversiBoard(-1L, 0L, 2, 1, 60)
        assertTrue(full.isGameOver)
        assertEquals(64, full.countPieces(1))
        assertEquals(0, full.countOpponentPieces())
    }

    @Test
    fun replayRebuildsAShortGameAndRejectsIllegalOnes() {
        val moves = listOf(MoveRecord(Side.PLAYER, sq("d3")), MoveRecord(Side.COMPUTER, sq("c3")), MoveRecord(Side.PLAYER, sq("c4")))
        val boards = GameReplay.positions(1, moves)!!
        assertEquals(4, boards.size)
        var expected = opening()
        for (move in moves) expected = expected.playMove(move.square)!!.first as ReversiBoard
        assertEquals(expected, boards.last())
        // An illegal first move, a1 or the off-board -1, makes the whole replay null.
        assertNull(GameReplay.positions(1, listOf(MoveRecord(Side.PLAYER, 0))))
        assertNull(GameReplay.positions(1, listOf(MoveRecord(Side.PLAYER, -1))))
    }

    @Test
    fun computerTakesAnOfferedCorner() {
        // Black can take a1 (flipping b2) or e3 (flipping d3).
        val board = ReversiBoard(bits(18), bits(9, 19), 1, 2, 10)
        // a1 flips b2 on the diagonal to c3, and e3 (20) flips d3 toward c3.
        assertEquals(bits(0, 20), board.legalMoves)
        // The seeded Randomizer keeps any tie-break repeatable, and the search must pick the
        // corner a1.
        assertEquals(0, ReversiAi(Randomizer(Random(1))).findBestMove(board, 3, 0, 100_000, 0, StopSignalLambda(0)))
    }

    /**
     * Full-depth negamax gives the disc difference from the mover's side, negated at each ply. A
     * side with no move but no game over passes, and the opponent's value is negated. For example,
     * 40 discs against 24 gives 16.
     */
    private fun exactValue(board: ReversiBoard): Int {
        val mover = board.currentPlayer
        if (board.isGameOver) return board.countPieces(mover) - board.countPieces(3 - mover)
        if (board.legalMoves == 0L) return -exactValue(ReversiBoard(board.blackBoard, board.whiteBoard, 3 - mover, board.humanPlayer, board.moveNumber + 1))
        var best = Int.MIN_VALUE
        // legalMoves is nonzero here, so some square is expected to lift best above Int.MIN_VALUE.
        for (i in 0 until 64) if (board.isLegalMove(i)) best = maxOf(best, -exactValue(board.playMove(i)!!.first as ReversiBoard))
        return best
    }

    @Test
    fun exactEndgameSearchPicksTheBestMove() {
        // Seed 7 makes the 20 random games, and so the tested positions, repeatable.
        val random = Random(7)
        var checked = 0
        for (game in 0 until 20) {
            var board = opening()
            // Random play stops at 8 or fewer empty squares, e.g. 56 discs leave 8.
            while (64 - java.lang.Long.bitCount(board.blackBoard or board.whiteBoard) > 8 && !board.isGameOver) {
                val moves = (0 until 64).filter { board.isLegalMove(it) }
                // A side without moves passes by rebuilding the board with the other player to
                // move.
                board = if (moves.isEmpty()) ReversiBoard(board.blackBoard, board.whiteBoard, 3 - board.currentPlayer, 1, board.moveNumber + 1)
                else board.playMove(moves[random.nextInt(moves.size)])!!.first as ReversiBoard
            }
            val values = (0 until 64).filter { board.isLegalMove(it) }.associateWith { -exactValue(board.playMove(it)!!.first as ReversiBoard) }
            // Positions with one move, or with all moves equal, cannot tell a good choice from a
            // bad one, so they are skipped.
            if (values.size < 2 || values.values.toSet().size < 2) continue
            // Depth 1 alone would often miss it; the exact pass over the last 8 empties must not.
            val choice = ReversiAi(Randomizer(Random(3))).findBestMove(board, 1, 8, 5_000_000, 0, StopSignalLambda(0))
            assertEquals(values.values.max(), values[choice])
            checked++
        }
        // The test fails if too few positions got past the skip for it to check anything.
        assertTrue(checked >= 5)
    }

    @Test
    fun stopSignalAndTinyBudgetStillGiveALegalMove() {
        val board = GameReplay.positions(1, listOf(MoveRecord(Side.PLAYER, sq("d3")), MoveRecord(Side.COMPUTER, sq("c3"))))!!.last() as ReversiBoard
        // A stop signal that is true from the start must still give a legal, non-null move, as
        // must a budget of 1 below.
        val stopped = ReversiAi(Randomizer(Random(1))).findBestMove(board, 8, 0, 1_000_000, 0) { true }
        assertNotNull(stopped)
        assertTrue(board.isLegalMove(stopped!!))
        val starved = ReversiAi(Randomizer(Random(1))).findBestMove(board, 8, 0, 1, 0, StopSignalLambda(0))
        assertTrue(board.isLegalMove(starved!!))
    }
}
