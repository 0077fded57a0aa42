// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

public final class SizedContainer {
    public SizedContainer(int capacity) {
    }
}
