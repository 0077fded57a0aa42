// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public interface NestedScrollConnection {
    Object a(long x, long y, ContinuationImpl completion);
}
