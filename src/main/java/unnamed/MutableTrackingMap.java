/*
 * ls0 with a side HashMap: a reads is0 values from valueMap, and b removes the key both through
 * the superclass and from valueMap, returning the superclass's result.
 */
package unnamed;

import java.util.HashMap;

public final class MutableTrackingMap extends ls0 {
   public final HashMap valueMap = new HashMap<>();

   @Override
   public final is0 a(Object key) {
      return (is0) this.valueMap.get(key);
   }

   @Override
   public final Object b(Object key) {
      Object removed = super.b(key);
      this.valueMap.remove(key);
      return removed;
   }
}
