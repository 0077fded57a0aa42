// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class LayerSupport {
    public static void prepare(OwnerView owner) {
        throw new UnsupportedOperationException("stand-in: LayerSupport.prepare");
    }
}
