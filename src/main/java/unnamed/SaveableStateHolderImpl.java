/*
 * Keeps one RegistryHolder entry per key for the content it wraps. c remembers the entry in the composer's
 * slots, runs content through BitboardOps.provide with that entry, and passes a SaveableStateProviderEffect built from this holder, the
 * key and the entry to EffectsKt.d. d later either clears an active entry's flag or drops the key's
 * stored value from registeredValues.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class SaveableStateHolderImpl implements SaveableStateHolder {
   public static final Saver DEFAULT_CONFIG;
   public SaveableStateRegistry typeValidator;
   public final Map registeredValues;
   public final LinkedHashMap activeEntries;

   static {
      TwoArgumentLambda save = TwoArgumentLambda.D;
      StateHolderRestoreLambda restore = StateHolderRestoreLambda.I;
      Saver saver = SaverKt.a;
      DEFAULT_CONFIG = new Saver(save, restore, (byte) 19, false);
   }

   public SaveableStateHolderImpl(Map registeredValues) {
      this.registeredValues = registeredValues;
      this.activeEntries = new LinkedHashMap<>();
   }

   @Override
   public final void c(Object key, oj content, ComposerImpl composer, int changed) {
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
         EmptySlotMarker empty = ComposerCompanion.a;
         if (holder == empty) {
            SaveableStateRegistry validator = this.typeValidator;
            // A key the validator rejects is reported through ColorTransferFunction.throwIllegalArgumentPair, and no entry is created for
            // it.
            if (validator != null && !validator.a(key)) {
               ColorTransferFunction.throwIllegalArgumentPair("Type of the key ", key,
                     " is not supported. On Android you can only use types which can be stored inside the Bundle.");
               return;
            }

            holder = new RegistryHolder(this, key);
            composer.Z(holder);
         }

         RegistryHolder entry = (RegistryHolder) holder;
         BitboardOps.provide(ProvidableCompositionLocal.a.a(entry.c), content, composer, dirty & 112 | 8);
         boolean invalid = composer.h(this) | composer.h(key) | composer.h(entry);
         Object effect = composer.G();
         // The SaveableStateProviderEffect is rebuilt whenever this, the key or the entry changed, so it follows the
         // current entry.
         if (invalid || effect == empty) {
            effect = new SaveableStateProviderEffect(this, key, entry, (byte) 12);
            composer.Z(effect);
         }

         UnaryFunction disposeEffect = (UnaryFunction) effect;
         EffectsKt.d(Unit.INSTANCE, disposeEffect, composer);
         if (composer.x && composer.F.i == composer.y) {
            composer.y = -1;
            composer.x = false;
         }

         composer.p(false);
      }

      RecomposeScopeImpl scope = composer.r();
      if (scope != null) {
         // Stores a SaveableProviderRestartLambda built from the original arguments in the scope's d field, for a later
         // re-invocation of this call.
         scope.d = new SaveableProviderRestartLambda(this, key, content, changed, (byte) 7);
      }
   }

   @Override
   public final void d(Object key) {
      // A key with an active entry only has that entry's b cleared; any other key has its saved
      // value removed outright.
      RegistryHolder entry = (RegistryHolder) this.activeEntries.get(key);
      if (entry != null) {
         entry.b = false;
         return;
      }

      this.registeredValues.remove(key);
   }
}
