// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class q11 extends mb {
    public q11(int arity, jm completion) {
        super(completion);
    }

    public abstract jm k(jm completion, Object value);
}
