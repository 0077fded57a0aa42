/*
 * Chooses a Reversi move with an iterative-deepening negamax alpha-beta search over two 64-bit
 * boards, one for the side to move and one for its opponent. findBestMove lists the legal root
 * moves in the static moveOrder. It then calls searchRoot at depths 1 up to effectiveDepth, and
 * each depth starts from the move list the previous depth sorted by score. When few squares are
 * empty, it runs one more exact search to the end of the game. alphaBeta shares nodeCount,
 * aborted, nodeLimit and stopCheck with findBestMove, which resets them, so one instance can run
 * only one search at a time. Leaf positions are scored by evaluate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ReversiAi {
    /**
     * Indexed by bit number, the same index used by the 1L << sq masks below. Every row reads the
     * same both ways, and row r equals row 7-r, so either board orientation gives the same weight
     * per square.
     */
    public static final int[] squareWeights = {
            120, -20, 20, 5, 5, 20, -20, 120,
            -20, -40, -5, -5, -5, -5, -40, -20,
            20, -5, 15, 3, 3, 15, -5, 20,
            5, -5, 3, 3, 3, 3, -5, 5,
            5, -5, 3, 3, 3, 3, -5, 5,
            20, -5, 15, 3, 3, 15, -5, 20,
            -20, -40, -5, -5, -5, -5, -40, -20,
            120, -20, 20, 5, 5, 20, -20, 120
    };

    // Distinct square weights and, for each, the mask of squares carrying it
    public static final int[] distinctWeights;
    /**
     * Parallel to distinctWeights. For example, the 120 group's mask holds exactly bits 0, 7, 56
     * and 63.
     */
    public static final long[] weightMasks;

    static {
        // Build distinct weight groups
        Collection<Integer> weightSet = new LinkedHashSet<>(ArrayFactory.mapCapacity(64));
        // LinkedHashSet keeps first-seen order, so distinctWeights comes out as 120, -20, 20, 5,
        // -40, -5, 15, 3.
        for (int i = 0; i < 64; i++) weightSet.add(squareWeights[i]);
        distinctWeights = CollectionsKt.toIntArray(CollectionsKt.toList(weightSet));
        long[] masks = new long[distinctWeights.length];
        for (int i = 0; i < distinctWeights.length; i++) {
            long mask = 0;
            for (int sq = 0; sq < 64; sq++) {
                if (squareWeights[sq] == distinctWeights[i]) mask |= (1L << sq);
            }
            masks[i] = mask;
        }
        // evaluate scores each weight group with two bitCounts rather than 64 table lookups.
        weightMasks = masks;
    }

    // Corner masks for corner proximity
    public static final long[] cornerMasks = {
            1L,                   // a1
            1L << 7,              // h1
            1L << 56,             // a8
            1L << 63              // h8
    };

    // Squares next to each corner (X-squares + C-squares)
    public static final long[] edgeMasks = {
            (1L << 1) | (1L << 8) | (1L << 9),              // a1 corner neighbours
            (1L << 6) | (1L << 14) | (1L << 15),            // h1 corner neighbours
            (1L << 48) | (1L << 49) | (1L << 57),           // a8 corner neighbours
            (1L << 54) | (1L << 55) | (1L << 62)            // h8 corner neighbours
    };

    /**
     * A permutation of squares 0..63 sorted once by SortComparator 6. It fixes the order of root
     * moves and of moves in shallow search nodes.
     */
    public static final int[] moveOrder;

    static {
        moveOrder = CollectionsKt.toIntArray(CollectionsKt.sortedWith(RangesKt.until(0, 64), new SortComparator((byte) 6)));
    }

    /**
     * Counts alphaBeta calls in the current search, and findBestMove resets it to zero. aborted is
     * sticky: once it is set, every pending alphaBeta returns 0 until findBestMove clears it.
     */
    public long nodeCount;
    public boolean aborted;
    public long nodeLimit;
    public final Randomizer random;
    public StopSignal stopCheck;

    /**
     * random is used only to pick among root moves that score within epsilon of the best. The
     * default stopCheck is replaced on every findBestMove call.
     */
    public ReversiAi(Randomizer random) {
        this.random = random;
        stopCheck = new StopSignalLambda((byte) 0);
    }

    /**
     * Returns null when the side to move has no legal move. The result is the move from the
     * deepest completed depth, or from the exact endgame pass if that pass finishes.
     */
    public final Integer findBestMove(ReversiBoard board, int maxDepth, int exactEndEmpties, long maxNodeBudget, int epsilon, StopSignal stopCheck) {
        nodeCount = 0;
        aborted = false;
        this.stopCheck = stopCheck;
        int current = board.currentPlayer;
        long player = board.boardFor(current);
        long opponent = board.boardFor(current == 1 ? 2 : 1);
        long legalBits = board.getLegalMoves();

        // Single-pass bit extraction with precomputed order
        List<Integer> rootMoves = new ArrayList<>();
        for (int sq : moveOrder) {
            if ((legalBits >>> sq & 1L) != 0) rootMoves.add(sq);
        }
        if (rootMoves.isEmpty()) return null;
        // A forced move is returned without spending any search nodes.
        if (rootMoves.size() == 1) return rootMoves.get(0);

        int empties = 64 - Long.bitCount(board.blackBoard | board.whiteBoard);
        boolean useEndgameSearch = exactEndEmpties > 0 && empties <= exactEndEmpties;
        // In endgame mode, iterative deepening gets a quarter of the budget. With a budget of
        // 400000 it may use about 100000. Then nodeLimit rises to 400000 while nodeCount keeps
        // counting, so the exact pass gets about 300000 more.
        nodeLimit = useEndgameSearch ? maxNodeBudget / 4 : maxNodeBudget;
        // Capped at the empty count, because every move fills one square.
        int effectiveDepth = Math.min(maxDepth, empties);
        Integer lastCompletedBest = null;
        List<Integer> orderedRootMoves = rootMoves;

        for (int depth = 1; depth <= effectiveDepth; depth++) {
            // Searching each depth in the previous depth's order puts the strongest moves first,
            // which raises alpha early and gives more cutoffs.
            ObjectPair depthResult = searchRoot(player, opponent, orderedRootMoves, depth, epsilon, false);
            // A null result means an abort at depth 2 or deeper, so the previous depth's best move
            // is kept.
            if (depthResult == null) break;
            orderedRootMoves = (List<Integer>) depthResult.first;
            // At depth 1, searchRoot still returns the moves it scored before an abort, so some
            // move is nearly always available.
            lastCompletedBest = (Integer) depthResult.second;
            if (aborted) break;
            if (depth == effectiveDepth) break;
        }

        // The exact pass runs at depth equal to the empty count with epsilon 0, so only moves
        // tying the top score are candidates.
        if (useEndgameSearch && !(Boolean) stopCheck.invoke()) {
            aborted = false;
            nodeLimit = maxNodeBudget;
            ObjectPair exact = searchRoot(player, opponent, orderedRootMoves, empties, 0, true);
            // An aborted exact pass is discarded, and the iterative result is used instead.
            if (exact != null && !aborted) return (Integer) exact.second;
        }
        return lastCompletedBest;
    }

    /**
     * Returns a pair: the moves reordered by score, and one move picked at random from those
     * within epsilon of the top score. It returns null if nothing was scored, or if the search
     * aborted at depth 2 or more.
     */
    public final ObjectPair searchRoot(long player, long opponent, List<Integer> moves, int depth, int epsilon, boolean exact) {
        List<ObjectPair> scores = new ArrayList<>();
        int alpha = -100_000_000;
        int beta = 100_000_000;
        for (int move : moves) {
            long flip = BitboardOps.flips(player, opponent, move);
            // The child window is (-beta, -alpha+epsilon+1), which means each move is searched
            // against a lower bound of alpha-epsilon-1. Moves within epsilon of the current best
            // therefore get exact values, and weaker moves fail low early. With epsilon 0, a move
            // that ties alpha is still scored exactly.
            int value = -alphaBeta(
                    opponent & ~flip,
                    player | flip | (1L << move),
                    depth - 1,
                    -beta,
                    -alpha + epsilon + 1,
                    exact
            );
            // A move interrupted by an abort is not recorded, because its value is incomplete.
            if (aborted) break;
            scores.add(new ObjectPair(move, value));
            if (value > alpha) alpha = value;
        }
        if (scores.isEmpty() || (aborted && depth > 1)) return null;
        // The entry that is first after this sort supplies bestScore below.
        if (scores.size() > 1) CollectionsKt.sortWith(scores, new SortComparator((byte) 5));
        List<Integer> reordered = new ArrayList<>();
        for (ObjectPair score : scores) reordered.add(((Number) score.first).intValue());
        // Moves left unscored by an abort are appended in their previous order, so the list still
        // holds every root move.
        for (int move : moves) {
            boolean seen = false;
            for (ObjectPair score : scores) {
                if (((Number) score.first).intValue() == move) {
                    seen = true;
                    break;
                }
            }
            if (!seen) reordered.add(move);
        }
        int bestScore = ((Number) scores.get(0).second).intValue();
        List<Integer> candidates = new ArrayList<>();
        for (ObjectPair score : scores) {
            // With bestScore 40 and epsilon 5, every move valued 35 or more becomes a candidate.
            if (((Number) score.second).intValue() >= bestScore - epsilon) candidates.add(((Number) score.first).intValue());
        }
        return new ObjectPair(reordered, CollectionUtils.random(candidates, random));
    }

    /**
     * Negamax: scores are from the view of the side whose discs are in player. Finished games
     * score 1_000_000 plus the disc difference, so any win outranks any heuristic value.
     */
    public final int alphaBeta(long player, long opponent, int depth, int alpha, int beta, boolean exact) {
        if (aborted) return 0;
        // Budget and stop request are only checked every 1024 nodes
        if ((++nodeCount & 1023L) == 0 && (nodeCount > nodeLimit || (Boolean) stopCheck.invoke())) {
            aborted = true;
            return 0;
        }
        long moves = BitboardOps.movesFor(player, opponent);
        if (moves == 0L) {
            long opp = BitboardOps.movesFor(opponent, player);
            if (opp == 0L) {
                int d = Long.bitCount(player) - Long.bitCount(opponent);
                // 40 discs to 24 gives 1_000_016, 30 to 34 gives -1_000_004, and equal counts give
                // 0.
                return d > 0 ? 1_000_000 + d : d < 0 ? -1_000_000 + d : 0;
            }
            // A pass swaps sides without lowering depth, so passing never uses up search depth.
            return -alphaBeta(opponent, player, depth, -beta, -alpha, exact);
        }
        if (depth <= 0) {
            // Exact mode scores by the final disc difference, on the same scale as a finished
            // game, instead of the heuristic.
            if (exact) {
                int d = Long.bitCount(player) - Long.bitCount(opponent);
                return d > 0 ? 1_000_000 + d : d < 0 ? -1_000_000 + d : 0;
            }
            return evaluate(player, opponent);
        }
        int empties = Long.bitCount(~(player | opponent));
        // Shallow nodes skip the mobility-based ordering below and walk moveOrder directly. Exact
        // search uses this shortcut only with six or fewer empties.
        boolean fastSearch = depth < 3 && (!exact || empties <= 6);
        if (fastSearch) {
            int best = -100_000_000;
            for (int move : moveOrder) {
                if ((moves >>> move & 1L) == 0) continue;
                long flip = BitboardOps.flips(player, opponent, move);
                int score = -alphaBeta(opponent & ~flip, player | flip | (1L << move), depth - 1, -beta, -alpha, exact);
                if (aborted) return 0;
                if (score > best) best = score;
                if (score > alpha) alpha = score;
                if (alpha >= beta) break;
            }
            return best;
        }
        int moveCount = Long.bitCount(moves);
        int[] ms = new int[moveCount];
        int[] vs = new int[moveCount];
        int idx = 0;
        // rem &= rem - 1 clears the lowest set bit, so each legal move is visited once, in
        // ascending square order.
        for (long rem = moves; rem != 0L; rem &= rem - 1) {
            int move = Long.numberOfTrailingZeros(rem);
            long flip = BitboardOps.flips(player, opponent, move);
            ms[idx] = move;
            // Lower keys are searched first. A move leaving the opponent 3 replies on a corner
            // scores 3*64-120 = 72. A move leaving 2 replies on a -40 square scores 128+40 = 168.
            // The corner move is tried first.
            vs[idx] = Long.bitCount(BitboardOps.movesFor(opponent & ~flip, player | flip | (1L << move))) * 64 - squareWeights[move];
            idx++;
        }
        // Insertion sort, ascending by key, that moves ms along with vs. Ties keep their bit
        // order.
        for (int i = 1; i < moveCount; i++) {
            int tv = vs[i];
            int tm = ms[i];
            int j = i - 1;
            while (j >= 0 && vs[j] > tv) {
                vs[j + 1] = vs[j];
                ms[j + 1] = ms[j];
                j--;
            }
            vs[j + 1] = tv;
            ms[j + 1] = tm;
        }
        int best = -100_000_000;
        for (int i = 0; i < moveCount; i++) {
            int move = ms[i];
            long flip = BitboardOps.flips(player, opponent, move);
            int score = -alphaBeta(opponent & ~flip, player | flip | (1L << move), depth - 1, -beta, -alpha, exact);
            if (aborted) return 0;
            if (score > best) best = score;
            if (score > alpha) alpha = score;
            // Beta cutoff: the opponent will avoid this line, so the remaining moves cannot change
            // the result.
            if (alpha >= beta) break;
        }
        return best;
    }

    /**
     * Heuristic score from player's view, combining square weights, corner-neighbour corrections,
     * mobility, frontier discs and, late in the game, the disc difference.
     */
    private static int evaluate(long player, long opponent) {
        long occupied = player | opponent;
        long empty = ~occupied;
        int emptyCount = Long.bitCount(empty);

        // 1. Position value from the square weights
        int posScore = 0;
        for (int i = 0; i < weightMasks.length; i++) {
            posScore = (Long.bitCount(player & weightMasks[i]) - Long.bitCount(opponent & weightMasks[i])) * distinctWeights[i] + posScore;
        }

        // 2. Squares next to a corner, only once that corner is occupied
        for (int i = 0; i < 4; i++) {
            // Once a corner is occupied, each of its three neighbours scores +10 for its owner in
            // place of its table weight. A -40 square gives -40 from step 1 plus 50 here, a net
            // +10.
            if ((cornerMasks[i] & occupied) == 0) continue;
            long eMask = edgeMasks[i];
            for (long rem = player & eMask; rem != 0; rem &= rem - 1) {
                int sq = Long.numberOfTrailingZeros(rem);
                posScore += 10 - squareWeights[sq];
            }
            for (long rem = opponent & eMask; rem != 0; rem &= rem - 1) {
                int sq = Long.numberOfTrailingZeros(rem);
                posScore -= 10 - squareWeights[sq];
            }
        }

        // 3. Mobility
        int myMob = Long.bitCount(BitboardOps.movesFor(player, opponent));
        int oppMob = Long.bitCount(BitboardOps.movesFor(opponent, player));
        int mobScore = myMob - oppMob;

        // 4. Frontier discs
        long frontier = 0L;
        for (int dir = 0; dir < 8; dir++) {
            switch (dir) {
                case 0:
                    // Each shift moves the empty set one step in a direction. The column masks
                    // drop bits that wrapped from one row edge to the other, so frontier ends up
                    // as the squares touching an empty square.
                    frontier |= empty << 1 & 0xFEFEFEFEFEFEFEFEL;
                    break;
                case 1:
                    frontier |= empty >>> 1 & 0x7F7F7F7F7F7F7F7FL;
                    break;
                case 2:
                    frontier |= empty << 8;
                    break;
                case 3:
                    frontier |= empty >>> 8;
                    break;
                case 4:
                    frontier |= empty << 9 & 0xFEFEFEFEFEFEFEFEL;
                    break;
                case 5:
                    frontier |= empty << 7 & 0x7F7F7F7F7F7F7F7FL;
                    break;
                case 6:
                    frontier |= empty >>> 7 & 0xFEFEFEFEFEFEFEFEL;
                    break;
                default:
                    frontier |= empty >>> 9 & 0x7F7F7F7F7F7F7F7FL;
                    break;
            }
        }
        int myFrontier = Long.bitCount(player & frontier);
        int oppFrontier = Long.bitCount(opponent & frontier);
        // Positive when the opponent has more discs beside empty squares than player does.
        int frontierScore = oppFrontier - myFrontier;

        // Phase-dependent scoring
        int score;
        // Both branches weigh the same three terms.
        if (emptyCount > 18) {
            score = posScore * 2 + mobScore * 14 + frontierScore * 6;
        } else {
            score = posScore * 2 + mobScore * 14 + frontierScore * 6;
            // With 18 or fewer empties, the disc difference is added with weight 19-emptyCount: 9
            // at 10 empties, and 19 on a full board.
            score += (Long.bitCount(player) - Long.bitCount(opponent)) * (19 - emptyCount);
        }
        return score;
    }

}
