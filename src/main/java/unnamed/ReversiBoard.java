/*
 * Immutable Reversi position kept as two 64-bit masks, one bit per cell numbered row*8+column,
 * with whose turn it is, which side the human plays and a move counter. Player 1 is black and
 * player 2 is white throughout. playMove is the entry point: it checks legality, gets the flip
 * mask from BitboardOps.flips, builds the next position through applyMove, and walks the eight
 * directions itself to list each turned disc in a MoveResult. Legal-move data comes from two lazy
 * values made in the constructor, each wrapping a ReversiBoardLazies bound to this board.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ReversiBoard {
   public final long blackBoard;
   public final long whiteBoard;
   public final int currentPlayer;
   public final int humanPlayer;
   public final int moveNumber;
   public final Lazy legalMovesLazy;
   public final Lazy hasLegalMovesLazy;

   public ReversiBoard(long blackBoard, long whiteBoard, int currentPlayer, int humanPlayer, int moveNumber) {
      this.blackBoard = blackBoard;
      this.whiteBoard = whiteBoard;
      this.currentPlayer = currentPlayer;
      this.humanPlayer = humanPlayer;
      this.moveNumber = moveNumber;
      // Selector 0 backs getLegalMoves and selector 1 backs getHasLegalMoves; both receive this,
      // which already has all five state fields set at this point.
      ReversiBoardLazies legalMovesInit = new ReversiBoardLazies(this, (byte) 0);
      this.legalMovesLazy = LazyKt.lazy(legalMovesInit);
      ReversiBoardLazies hasLegalMovesInit = new ReversiBoardLazies(this, (byte) 1);
      this.hasLegalMovesLazy = LazyKt.lazy(hasLegalMovesInit);
   }

   /**
    * Builds a new board in which the mover gains the flip mask and the placed cell and the
    * opponent loses the flipped bits. The turn passes to the other player and moveNumber rises by
    * one. For example, black placing at 19 with flips holding bit 27 sets bits 19 and 27 in black
    * and clears bit 27 in white. index is expected in 0..63, since the shift uses only its low six
    * bits.
    */
   public final ReversiBoard applyMove(long flips, int index) {
      int player = this.currentPlayer;
      long moverBoard = this.boardFor(player) | flips | 1L << index;
      long otherBoard = ~flips & this.opponentBoard();
      ObjectPair boards;
      // The pair is read back black first, so the mover's mask goes first only when black moves.
      if (player == 1) {
         boards = new ObjectPair(Long.valueOf(moverBoard), Long.valueOf(otherBoard));
      } else {
         boards = new ObjectPair(Long.valueOf(otherBoard), Long.valueOf(moverBoard));
      }

      long nextBlack = ((Number) boards.first).longValue();
      long nextWhite = ((Number) boards.second).longValue();
      int nextPlayer = player == 1 ? 2 : 1;
      int nextMoveNumber = this.moveNumber + 1;
      return new ReversiBoard(nextBlack, nextWhite, nextPlayer, this.humanPlayer, nextMoveNumber);
   }

   public final int countPieces(int player) {
      return Long.bitCount(this.boardFor(player));
   }

   public final long boardFor(int player) {
      if (player == 1) {
         return this.blackBoard;
      }

      return this.whiteBoard;
   }

   // 1 for a black disc, 2 for a white disc, 0 for an empty cell
   public final int stateAt(int index) {
      if ((this.blackBoard >>> index & 1L) != 0L) {
         return 1;
      }

      if ((this.whiteBoard >>> index & 1L) != 0L) {
         return 2;
      }

      return 0;
   }

   public final int[] toCellArray() {
      int[] cells = new int[64];

      for (int index = 0; index < 64; index++) {
         cells[index] = (this.blackBoard >>> index & 1L) != 0L ? 1 : (this.whiteBoard >>> index & 1L) != 0L ? 2 : 0;
      }

      return cells;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ReversiBoard) {
         ReversiBoard board = (ReversiBoard) other;
         if (board.blackBoard == this.blackBoard && board.whiteBoard == this.whiteBoard
               && board.currentPlayer == this.currentPlayer && board.humanPlayer == this.humanPlayer
               && board.moveNumber == this.moveNumber) {
            return true;
         }
      }

      return false;
   }

   public final int countOpponentPieces() {
      // Counts the side opposite humanPlayer, not the side to move, so the result is the same on
      // either turn.
      return this.countPieces(this.humanPlayer == 1 ? 2 : 1);
   }

   public final long getLegalMoves() {
      return ((Number) this.legalMovesLazy.getValue()).longValue();
   }

   public final long opponentBoard() {
      return this.boardFor(this.currentPlayer == 1 ? 2 : 1);
   }

   @Override
   public final int hashCode() {
      // Mixes the same five fields that equals compares, so equal boards hash equally.
      int boardsHash = Long.hashCode(this.blackBoard * 31L + this.whiteBoard) * 31;
      int playersHash = this.currentPlayer * 7 + boardsHash + this.humanPlayer;
      return this.moveNumber * 131 + playersHash;
   }

   public final Side currentSideAlternating() {
      if (this.currentPlayer == this.humanPlayer) {
         return Side.PLAYER;
      }

      return Side.COMPUTER;
   }

   public final boolean isLegalMove(int index) {
      // The range check comes first because a shift by 64 would wrap to bit 0 and test the wrong
      // cell.
      return index >= 0 && index < 64 && (this.getLegalMoves() >>> index & 1L) != 0L;
   }

   public final boolean getHasLegalMoves() {
      return (Boolean) this.hasLegalMovesLazy.getValue();
   }

   public final boolean isGameOver() {
      return !this.getHasLegalMoves();
   }

   /**
    * Returns the next board paired with its MoveResult, or null when the cell is not legal or the
    * flip mask is zero. The recorded side is taken from this board, before the turn passes.
    */
   public final ObjectPair playMove(int index) {
      if (this.isLegalMove(index)) {
         int player = this.currentPlayer;
         long flips = BitboardOps.flips(this.boardFor(player), this.opponentBoard(), index);
         if (flips != 0L) {
            ReversiBoard next = this.applyMove(flips, index);
            Side side = this.currentSideAlternating();
            int[] columnSteps = Directions.COLUMN_STEPS;
            int[] rowSteps = Directions.ROW_STEPS;
            ArrayList flipped = new ArrayList<>();
            int row = index / 8;
            int column = index % 8;

            // Walk the eight directions and record the discs this move turns over
            for (int direction = 0; direction < 8; direction++) {
               int currentRow = rowSteps[direction] + row;
               int currentColumn = column + columnSteps[direction];
               ArrayList line = new ArrayList<>();

               // Collects consecutive opponent discs outward from the placed cell and stops at the
               // edge or at the first empty or mover-owned cell.
               for (; currentRow >= 0 && currentRow < 8 && currentColumn >= 0 && currentColumn < 8;
                     currentRow += rowSteps[direction], currentColumn += columnSteps[direction]) {
                  int cell = currentRow * 8 + currentColumn;
                  int state = this.stateAt(cell);
                  int opponent = 1;
                  if (player == 1) {
                     opponent = 2;
                  }

                  if (state != opponent) {
                     break;
                  }

                  line.add(Integer.valueOf(cell));
               }

               // A run counts only if it is non-empty and ends on an in-board mover disc; from
               // cell 19 stepping right over opponent discs at 20 and 21 to a mover disc at 22
               // records 20 at distance 1 and 21 at distance 2.
               if (!line.isEmpty() && currentRow >= 0 && currentRow < 8 && currentColumn >= 0 && currentColumn < 8
                     && this.stateAt(currentRow * 8 + currentColumn) == player) {
                  int size = line.size();
                  int position = 0;
                  int lineIndex = 0;

                  while (lineIndex < size) {
                     Object item = line.get(lineIndex);
                     lineIndex++;
                     int distance = position + 1;
                     if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     int cell = ((Number) item).intValue();
                     flipped.add(new FlippedDisc(cell, distance, direction));
                     position = distance;
                  }
               }
            }

            MoveResult record = new MoveResult(side, player, index, flipped);
            return new ObjectPair(next, record);
         }
      }

      return null;
   }
}
