// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public abstract class ev0 {
    public long g;

    public ev0(long id, ev0 previous, int pointers) {
        g = id;
    }

    public abstract int f();

    public abstract void g(int index, jn context);

    public void h() {
        throw new UnsupportedOperationException("stand-in: ev0.h");
    }
}
