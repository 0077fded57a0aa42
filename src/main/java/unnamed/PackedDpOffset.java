/*
 * Wraps one long that holds two floats, the first in the high 32 bits and the second in the low 32
 * bits, and prints them as a pair.
 */
package unnamed;

public final class PackedDpOffset {
   public final long packedValue;

   public PackedDpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares raw bits, so 0.0 and -0.0 in the same half make different offsets.
      if (other instanceof PackedDpOffset) {
         long otherValue = ((PackedDpOffset) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packedValue = this.packedValue;
      // One fixed packed value prints as DpOffset.Unspecified instead of being split into two
      // floats.
      if (packedValue != 9205357640488583168L) {
         return "(" + nr.b(Float.intBitsToFloat((int) (packedValue >> 32))) + ", "
               + nr.b(Float.intBitsToFloat((int) (0xffffffffL & packedValue))) + ")";
      }

      return "DpOffset.Unspecified";
   }
}
