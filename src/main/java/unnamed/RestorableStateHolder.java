/*
 * Keeps one os0 entry per key for the content it wraps. c remembers the entry in the composer's
 * slots, runs content through BitboardOps.provide with that entry, and passes a w7 built from this holder, the
 * key and the entry to f4.d. d later either clears an active entry's flag or drops the key's
 * stored value from registeredValues.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestorableStateHolder implements ns0 {
   public static final k30 DEFAULT_CONFIG;
   public qs0 typeValidator;
   public final Map registeredValues;
   public final LinkedHashMap activeEntries;

   static {
      i8 save = i8.D;
      vu restore = vu.I;
      k30 saver = ht0.a;
      DEFAULT_CONFIG = new k30(save, restore, (byte) 19, false);
   }

   public RestorableStateHolder(Map registeredValues) {
      this.registeredValues = registeredValues;
      this.activeEntries = new LinkedHashMap<>();
   }

   @Override
   public final void c(Object key, oj content, kk composer, int changed) {
      composer.R(-1198538093);
      int dirty;
      // Each parameter gets two bits, 4 when the composer reports a change and 2 when not, shifted
      // by 0, 3 and 6 for key, content and this. They are only computed when the caller's bits for
      // that parameter are zero.
      if ((changed & 6) == 0) {
         dirty = (composer.h(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.h(content) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.h(this) ? 256 : 128;
      }

      // 147 masks the three unchanged bits plus bit 0. 146 means all three are unchanged
      // (2+16+128), so the body is skipped when composer.x() allows; a changed key gives 4 instead
      // and forces the body to run.
      if ((dirty & 147) == 146 && composer.x()) {
         composer.L();
      } else {
         composer.S(key);
         Object holder = composer.G();
         x71 empty = fk.a;
         if (holder == empty) {
            qs0 validator = this.typeValidator;
            // A key the validator rejects is reported through ColorTransferFunction.throwIllegalArgumentPair, and no entry is created for
            // it.
            if (validator != null && !validator.a(key)) {
               ColorTransferFunction.throwIllegalArgumentPair("Type of the key ", key,
                     " is not supported. On Android you can only use types which can be stored inside the Bundle.");
               return;
            }

            holder = new os0(this, key);
            composer.Z(holder);
         }

         os0 entry = (os0) holder;
         BitboardOps.provide(ss0.a.a(entry.c), content, composer, dirty & 112 | 8);
         boolean invalid = composer.h(this) | composer.h(key) | composer.h(entry);
         Object effect = composer.G();
         // The w7 is rebuilt whenever this, the key or the entry changed, so it follows the
         // current entry.
         if (invalid || effect == empty) {
            effect = new w7(this, key, entry, (byte) 12);
            composer.Z(effect);
         }

         vy disposeEffect = (vy) effect;
         f4.d(k81.a, disposeEffect, composer);
         if (composer.x && composer.F.i == composer.y) {
            composer.y = -1;
            composer.x = false;
         }

         composer.p(false);
      }

      bp0 scope = composer.r();
      if (scope != null) {
         // Stores a c5 built from the original arguments in the scope's d field, for a later
         // re-invocation of this call.
         scope.d = new c5(this, key, content, changed, (byte) 7);
      }
   }

   @Override
   public final void d(Object key) {
      // A key with an active entry only has that entry's b cleared; any other key has its saved
      // value removed outright.
      os0 entry = (os0) this.activeEntries.get(key);
      if (entry != null) {
         entry.b = false;
         return;
      }

      this.registeredValues.remove(key);
   }
}
