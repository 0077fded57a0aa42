/*
 * Keeps an owner, four node vectors with initial capacity 16 and a scheduled flag, and offers a
 * subtree search by key. scheduleInvalidation registers one SwitchTask of kind 17 with the owner's
 * end-of-changes listeners, then does nothing more while scheduled is true. visitSubtreeIf walks
 * the descendants of an attached node depth first and collects matching nodes into the caller's
 * set.
 */
package unnamed;

import java.util.HashSet;

public final class NodeInvalidator {
    public boolean scheduled;
    public final OwnerView owner;

    public final ObjectVector layoutNodes;

    public final ObjectVector drawNodes;

    public final ObjectVector focusNodes;
    public final ObjectVector pointerNodes;

    public NodeInvalidator(OwnerView ownerRootView) {
        this.owner = ownerRootView;
        this.layoutNodes = new ObjectVector(new CompatNode[16]);
        this.drawNodes = new ObjectVector(new LocalKey[16]);
        this.focusNodes = new ObjectVector(new TreeNode[16]);
        this.pointerNodes = new ObjectVector(new LocalKey[16]);
    }

    /**
     * Collects every CompatNode below node whose element is an InsetsPaddingNode and whose
     * readValues include type. A branch ends at any layout child that provides type, so nodes
     * below a closer provider are left out.
     */
    public static void visitSubtreeIf(ChainNode node, LocalKey type, HashSet visitor) {
        ChainNode start = node.node;
        if (!start.attached) {
            ColorTransferFunction.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        ObjectVector chain = new ObjectVector(new ChainNode[16]);
        // Starts from start's child link when it has one, otherwise from start's children.
        ChainNode child = start.child;
        if (child == null) {
            NodeUtils.addChildren(chain, start);
        } else {
            chain.add(child);
        }

        loopBreak:
        while (chain.isNotEmpty()) {
            // Taking from the end makes the vector a stack, so the walk is depth first.
            ChainNode current = (ChainNode) chain.removeAt(chain.size - 1);
            // Kind bit 32 in aggregateKinds gates only the inspection of this chain; the children
            // are still pushed at the bottom of the loop.
            if ((current.aggregateKinds & 32) != 0) {

                for (ChainNode sibling = current; sibling != null; sibling = sibling.child) {
                    if ((sibling.kinds & 32) != 0) {
                        ObjectVector scattering = null;

                        ChainNode nextNode = sibling;

                        while (nextNode != null) {
                            if (nextNode instanceof LayoutChild) {

                                LayoutChild wrapperParent = (LayoutChild) nextNode;
                                if ((wrapperParent instanceof CompatNode)) {
                                    CompatNode ll = (CompatNode) wrapperParent;
                                    if ((ll.element instanceof InsetsPaddingNode) && ll.readValues.contains(type)) {
                                        visitor.add(wrapperParent);
                                    }
                                }
                                // A provider of type ends this branch. Continuing the outer loop
                                // skips the rest of the chain and the addChildren call, so nothing
                                // beneath it is visited.
                                if ((wrapperParent.providedValues().contains(type))) continue loopBreak;
                            } else {
                                if ((nextNode.kinds & 32) != 0 && ((nextNode instanceof DelegatorNode))) {
                                    ChainNode delegate = ((DelegatorNode) nextNode).delegate;
                                    int childCount = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 32) != 0) {
                                            childCount++;
                                            // The first matching delegate is followed in place.
                                            // From the second one on, the pending node and each
                                            // further match move into scattering. Example: matches
                                            // A, B and C leave nextNode null and scattering
                                            // holding A, B and C.
                                            if (childCount == 1) {
                                                nextNode = delegate;
                                            } else {
                                                if (scattering == null) {
                                                    scattering = new ObjectVector(new ChainNode[16]);
                                                }
                                                if (nextNode != null) {
                                                    scattering.add(nextNode);
                                                    nextNode = null;
                                                }
                                                scattering.add(delegate);
                                            }
                                        }
                                    }


                                    // With exactly one match, the loop inspects that delegate
                                    // directly instead of taking from scattering.
                                    if (childCount == 1) continue;
                                }
                            }
                            nextNode = NodeUtils.pop(scattering);
                        }
                    }
                }

            }
            NodeUtils.addChildren(chain, current);
        }

    }

    public final void scheduleInvalidation() {
        // Repeat calls return early, so at most one task is registered while scheduled is true.
        // The contains check also avoids adding an equal task twice.
        if (scheduled) return;
        scheduled = true;
        SwitchTask runnable = new SwitchTask(this, (byte) 17);
        ObjectVector invokes = owner.endChangesListeners;
        if (invokes.contains(runnable)) return;
        invokes.add(runnable);
    }
}
