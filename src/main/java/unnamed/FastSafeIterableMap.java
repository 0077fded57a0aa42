/*
 * SafeIterableMap with a side HashMap: a reads SafeIterableMapEntry values from valueMap, and b removes the key both through
 * the superclass and from valueMap, returning the superclass's result.
 */
package unnamed;

import java.util.HashMap;

public final class FastSafeIterableMap extends SafeIterableMap {
   public final HashMap valueMap = new HashMap<>();

   @Override
   public final SafeIterableMapEntry a(Object key) {
      return (SafeIterableMapEntry) this.valueMap.get(key);
   }

   @Override
   public final Object b(Object key) {
      Object removed = super.b(key);
      this.valueMap.remove(key);
      return removed;
   }
}
