// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

public abstract class Segment {
    public long g;

    public Segment(long id, Segment previous, int pointers) {
        g = id;
    }

    public abstract int f();

    public abstract void g(int index, CoroutineContextLookup context);

    public void h() {
        throw new UnsupportedOperationException("stand-in: Segment.h");
    }
}
