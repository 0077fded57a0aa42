/*
 * Value holder for a progress range whose current value is fixed at 0.0 and whose step count is
 * fixed at 0, so only the ClosedFloatRange range varies; DEFAULT wraps a fresh ClosedFloatRange.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(new ClosedFloatRange());

   public final ClosedFloatRange range;

   public ProgressBarRangeInfo(ClosedFloatRange range) {
      this.range = range;
      if (Float.isNaN(0.0F)) {
         ColorTransferFunction.throwIllegalArgument("current must not be NaN");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof ProgressBarRangeInfo) {
         ProgressBarRangeInfo info = (ProgressBarRangeInfo) other;
         if (this.range.equals(info.range)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The constant current value still enters the hash, while equals compares only range; the
      // two agree because the other parts never differ.
      int currentHash = Float.hashCode(0.0F) * 31;
      return (this.range.hashCode() + currentHash) * 31;
   }

   @Override
   public final String toString() {
      return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
   }
}
