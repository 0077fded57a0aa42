/*
 * Pairs getter a and setter c for g01; default b returns null.
 */
package unnamed;

public interface e01 {
    g01 a();

    void c(g01 value);

    default g01 b(g01 yourState, g01 localState, g01 jobState) {
        return null;
    }
}
