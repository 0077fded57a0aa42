// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public interface SemanticsPropertyReceiver {
}
