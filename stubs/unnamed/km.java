// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public abstract class km extends mb {
    public km(km completion) {
        super(completion);
    }
}
