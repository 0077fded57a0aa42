// Stand-in for a Compose animation internal (unreached fragments); called members only.
package unnamed;

public interface IndexedSpecs {
    FloatAnimSpec get(int index);
}
