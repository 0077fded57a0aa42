// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class dz {
    public Object e;

    public dz(int arity, Class owner, String name, String signature, int flags) {
    }

    public dz(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        e = receiver;
    }
}
