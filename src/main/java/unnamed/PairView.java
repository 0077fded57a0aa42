/*
 * A read-only pair of two values; ObjectPair implements it.
 */
package unnamed;

public interface PairView {
    Object getFirst();

    Object getSecond();
}
