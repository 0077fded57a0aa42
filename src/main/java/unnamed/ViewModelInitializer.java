/*
 * Zero-argument callback whose kind picks the job: kind 0 refreshes the owner's locals, and any
 * other kind recomputes insets state on the owner's element.
 */
package unnamed;

public final class ViewModelInitializer extends Function2Base
    implements StopSignal {
  public final byte kind;

  public final CompatNode owner;

  public ViewModelInitializer(CompatNode owner, byte kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    byte kind = this.kind;
    kotlin.Unit unit = UnitValue.INSTANCE;
    CompatNode owner = this.owner;
    switch (kind) {
      case 0 -> {
        owner.updateLocals();
        return unit;
      }
      default -> {
        ElementBase node = owner.element;
        // Every kind other than 0 needs owner.element to be an InsetsPaddingNode; any other
        // element makes this cast throw.
        InsetsPaddingNode modifierNode = (InsetsPaddingNode)node;

        Insets parentStyle = (Insets)owner.readLocal(DefaultStyleHolder.Default);
        Insets nodeStyle = modifierNode.insets;
        InsetsUnion cache = new InsetsUnion(nodeStyle, parentStyle);

        // The consumed state gets the union of node and parent insets. The unconsumed state gets
        // an InsetsExclusion of the node insets less the parent's consumed insets.
        modifierNode.consumedState.setValue(cache);

        InsetsExclusion cache2 = new InsetsExclusion(nodeStyle, parentStyle);
        modifierNode.unconsumedState.setValue(cache2);

        return unit;
      }
    }
  }
}
