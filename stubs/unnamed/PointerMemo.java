// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class PointerMemo {
    public long uptime;
    public long screenPosition;
    public boolean down;

    public PointerMemo(long uptime, long screenPosition, boolean down) {
    }
}
