// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public interface m3 {
    Object x(vw a, lp0 b);
}
