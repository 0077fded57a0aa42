// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class Saver {
    public Saver(TwoArgumentLambda save, StateHolderRestoreLambda restore, byte kind, boolean flag) {
    }
}
