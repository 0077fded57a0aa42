// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class ms0 {
    public qs0 e;
}
