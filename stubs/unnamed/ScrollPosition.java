// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public abstract class ScrollPosition {
    public Object indexState;
    public Object offsetState;
    public Object lastKnownKey;

    public abstract void update(int index, int offset);
}
