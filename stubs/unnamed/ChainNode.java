// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public class ChainNode {
    public ChainNode node;
    public ChainNode child;
    public boolean attached;
    public int aggregateKinds;
    public int kinds;
}
