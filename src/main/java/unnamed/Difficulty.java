/*
 * The computer's levels. Each carries maxMoves, the allowance getMovesLeft counts down, and the
 * settings the computer's move passes to ReversiAi.findBestMove: search depth, the empty-square
 * count from which the endgame is searched exactly, the node budget and the score margin within
 * which it picks at random.
 */
package unnamed;

import java.util.List;

public enum Difficulty {
    EASY(5, 1, 0, 5_000L, 40),
    MEDIUM(3, 3, 8, 60_000L, 10),
    HARD(1, 6, 14, 400_000L, 0);

    public static final List<Difficulty> entries = List.of(values());

    public final int maxMoves;
    public final int depth;
    public final int exactEmpties;
    public final long nodeBudget;
    public final int epsilon;

    Difficulty(int maxMoves, int depth, int exactEmpties, long nodeBudget, int epsilon) {
        this.maxMoves = maxMoves;
        this.depth = depth;
        this.exactEmpties = exactEmpties;
        this.nodeBudget = nodeBudget;
        this.epsilon = epsilon;
    }
}
