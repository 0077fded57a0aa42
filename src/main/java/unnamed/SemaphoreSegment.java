/*
 * Fixed-size segment of SemaphoreConstants.f atomic cells, linked to a previous segment; f reports that same
 * capacity, so callers and the array agree on it. g marks one cell with the SemaphoreConstants.e value and then
 * calls h(). toString shows the segment id g.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
   public final AtomicReferenceArray cells = new AtomicReferenceArray<>(SemaphoreConstants.f);

   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, previous, pointers);
   }

   @Override
   public final int f() {
      return SemaphoreConstants.f;
   }

   @Override
   public final void g(int index, CoroutineContextLookup context) {
      Symbol cancelled = SemaphoreConstants.e;
      this.cells.set(index, cancelled);
      this.h();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.g + ", hashCode=" + this.hashCode() + "]";
   }
}
