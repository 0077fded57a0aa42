/*
 * Pairs getter a and setter c for StateRecord; default b returns null.
 */
package unnamed;

public interface e01 {
    StateRecord a();

    void c(StateRecord value);

    default StateRecord b(StateRecord yourState, StateRecord localState, StateRecord jobState) {
        return null;
    }
}
