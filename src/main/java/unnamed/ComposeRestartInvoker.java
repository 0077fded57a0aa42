/*
 * Two-argument callback that replays one of seven calls, chosen by kind. Each call gets the stored
 * target and argument cast to the types it expects, the supplied composer, and the stored
 * changedBits passed through RuntimeSupport.updateChangedFlags with bit 1 set. Kinds outside 0 to
 * 5 all take the default branch.
 */
package unnamed;

import java.util.Arrays;

public final class ComposeRestartInvoker extends Function2Base
    implements Invocable {
  public final byte kind;

  public final Object target;

  public final Object argument;

  /**
   * Combined with 1 before each call. Case 1 ORs 1 into the result of updateChangedFlags, while
   * the other cases OR it in before the call.
   */
  public final int changedBits;

  public ComposeRestartInvoker(byte kind, int changedBits, Object target, Object argument) {
    super(2);
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.changedBits = changedBits;
  }

  @Override
  public Object invoke(Object composerObj, Object flagsObj) {
    byte kind = this.kind;
    kotlin.Unit unit = UnitValue.INSTANCE;
    int changed = this.changedBits;
    Object argument = this.argument;
    Object target = this.target;
    switch (kind) {
      case 0 -> {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) flagsObj).intValue();
        NodeUtils.canvas((DrawSource) target, (FunctionN) argument, composer, RuntimeSupport.updateChangedFlags(changed | 1));
        return unit;
      }
      case 1 -> {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) flagsObj).intValue();
        ((DrawAnchor) target).render(argument, composer, RuntimeSupport.updateChangedFlags(changed) | 1);
        return unit;
      }
      case 2 -> {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) flagsObj).intValue();
        LocalValue[] array = (LocalValue[]) target;
        // The callee receives a fresh copy of the stored array, not the array itself.
        BitboardOps.provideAll(Arrays.copyOf(array, array.length), (Invocable) argument, composer, RuntimeSupport.updateChangedFlags(changed | 1));
        return unit;
      }
      case 3 -> {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) flagsObj).intValue();
        BitboardOps.provide((LocalValue) target, (Invocable)argument, composer, RuntimeSupport.updateChangedFlags(changed | 1));
        return unit;
      }
      case 4 -> {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) flagsObj).intValue();
        ColorParser.show((Descriptor)target, (DrawAnchor)argument, composer, RuntimeSupport.updateChangedFlags(changed | 1));
        return unit;
      }
      case 5 -> {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) flagsObj).intValue();
        ObjectUtils.container((DrawSource) target, (Invocable)argument, composer, RuntimeSupport.updateChangedFlags(changed | 1));
        return unit;
      }
      // Any kind other than 0 to 5, including negative bytes, ends up here.
      default -> {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) flagsObj).intValue();
        ((ContentRenderer) target).render(argument, composer, RuntimeSupport.updateChangedFlags(changed | 1));
        return unit;
      }
    }
  }
}
