/*
 * Coroutine body that moves a list's scroll position to a fixed index at offset zero and then asks
 * for remeasurement. invoke builds a fresh instance bound to the supplied continuation and runs
 * invokeSuspend on it directly with the unit value, so the whole body runs synchronously inside
 * invoke.
 */
package unnamed;

public final class StopSessionCoroutine extends SuspendBlock
    implements Invocable {
  public final ScrollableListState owner;

  public final int index;

  public StopSessionCoroutine(ScrollableListState owner, int index, ContinuationParent continuation) {
    super(2, continuation);
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final Object invoke(Object scope, Object object) {
    ScopeHandle scopeParam = (ScopeHandle) scope;
    StopSessionCoroutine coroutine =
        (StopSessionCoroutine) create((ContinuationParent) object, scopeParam);
    kotlin.Unit unit = UnitValue.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final ContinuationParent create(ContinuationParent continuation, Object object) {
    return new StopSessionCoroutine(owner, index, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    RuntimeSupport.throwOnFailure(result);
    ScrollableListState owner = this.owner;
    ScrollPosition counter = owner.scrollPosition;

    int expectedGeneration = ((IntCell) counter.indexState).get();
    int index = this.index;
    // The animator is reset only when the position really changes, meaning the current index
    // differs or the offset is non-zero; a jump to where the list already sits leaves it alone.
    if (expectedGeneration != index || ((IntCell) counter.offsetState).get() != 0) {
      owner.placementAnimator.reset();
    }
    counter.update(index, 0);

    counter.lastKnownKey = null;

    TreeNode stopper = owner.remeasurement;
    if (stopper != null) {
      stopper.remeasure();
    }

    return UnitValue.INSTANCE;
  }
}
