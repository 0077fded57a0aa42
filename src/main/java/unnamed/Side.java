/*
 * Who a disc, a move or a win belongs to: the human player or the computer.
 */
package unnamed;

public enum Side {
    PLAYER,
    COMPUTER
}
