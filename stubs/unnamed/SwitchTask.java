// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class SwitchTask {
    public SwitchTask(NodeInvalidator owner, byte kind) {
    }
}
