// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class k30 {
    public k30(i8 save, vu restore, byte kind, boolean flag) {
    }
}
