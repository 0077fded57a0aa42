/*
 * Rebuilds a game from its move list: the standard opening, then the board after each move, where a
 * pass keeps the discs and hands over the turn. Returns null when a move is illegal or a pass is
 * recorded while the side to move has a legal move.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GameReplay {
    public static List positions(int human, List moves) {
        long white = (1L << BoardNotation.parseSquare("d4")) | (1L << BoardNotation.parseSquare("e5"));
        long black = (1L << BoardNotation.parseSquare("e4")) | (1L << BoardNotation.parseSquare("d5"));
        ReversiBoard board = new ReversiBoard(black, white, 1, human, 0);
        List boards = new ArrayList();
        boards.add(board);
        for (Object item : moves) {
            MoveRecord move = (MoveRecord) item;
            if (move.isPass()) {
                if (board.getLegalMoves() != 0L) {
                    return null;
                }
                board = new ReversiBoard(board.blackBoard, board.whiteBoard, board.currentPlayer == 1 ? 2 : 1, human, board.moveNumber + 1);
            } else {
                ObjectPair next = board.playMove(move.square);
                if (next == null) {
                    return null;
                }
                board = (ReversiBoard) next.first;
            }
            boards.add(board);
        }
        return boards;
    }
}
