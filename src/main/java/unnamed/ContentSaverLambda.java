/*
 * Three behaviors under one two-argument callback, selected by kind. Kinds 0 and 1 emit a layout
 * node around the wrapped content and differ only in the modifier chain. Any other kind acts as a
 * list saver that checks each item and copies the list. The layout branches follow one fixed
 * order: start the node, create or reuse it, write its properties, run the content, then close the
 * node.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContentSaverLambda extends Lambda implements BinaryFunction {
    public final byte kind;
    public final BinaryFunction content;

    public ContentSaverLambda(BinaryFunction content, byte kind) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object g(Object scope, Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BinaryFunction delegate = this.content;
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) scope;
                // Only the low two bits are tested, so any other pattern, such as 0 or 3, always
                // runs the body.
                if ((((Number) input).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    ComposeModifier modifier = androidx.compose.foundation.layout.c.c(ModifierCompanion.a, b2.b);
                    HorizontalBiasAlignment alignment = c2.p;
                    ComposeModifier aligned = modifier.h(new HorizontalAlignElement(alignment));
                    MeasurePolicy innerBox = BoxKt.d(c2.e, false);
                    int hash = composer.P;
                    CompositionLocalMap locals = composer.m();
                    ComposeModifier composerModifier = mc0.K(composer, aligned);
                    UiNodeConstructor factory = ComposeUiNodeCompanion.b;
                    composer.T();
                    // composer.O chooses between creating a new node through factory and reusing
                    // the existing one with c0; the property writes below run in both cases.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    Updater.u(composer, ComposeUiNodeCompanion.e, innerBox);
                    Updater.u(composer, ComposeUiNodeCompanion.d, locals);
                    TwoArgumentLambda updater = ComposeUiNodeCompanion.f;
                    // The hash is written only when inserting or when the stored value differs
                    // from P, which avoids a write on every pass.
                    if (composer.O || !ObjectUtils.areEqual(composer.G(), hash)) {
                        y8.l(hash, composer, hash, updater);
                    }
                    Updater.u(composer, ComposeUiNodeCompanion.c, composerModifier);
                    // The content runs after the node's properties are written and before p(true)
                    // closes the node, so it is placed inside this box.
                    delegate.g(composer, 0);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                ComposerImpl composer2 = (ComposerImpl) scope;
                if ((((Number) input).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // Kind 1 differs from kind 0 only here: a weight-1.0 element replaces ModifierCompanion.a,
                    // and b2.c_2 replaces b2.b.
                    ComposeModifier modifier = androidx.compose.foundation.layout.c.c(new LayoutWeightElement(1.0F, false), b2.c_2);
                    HorizontalBiasAlignment alignment = c2.p;
                    ComposeModifier aligned = modifier.h(new HorizontalAlignElement(alignment));
                    MeasurePolicy innerBox = BoxKt.d(c2.e, false);
                    int hash = composer2.P;
                    CompositionLocalMap locals = composer2.m();
                    ComposeModifier composerModifier = mc0.K(composer2, aligned);
                    UiNodeConstructor factory = ComposeUiNodeCompanion.b;
                    composer2.T();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.c0();
                    }
                    Updater.u(composer2, ComposeUiNodeCompanion.e, innerBox);
                    Updater.u(composer2, ComposeUiNodeCompanion.d, locals);
                    TwoArgumentLambda updater = ComposeUiNodeCompanion.f;
                    if (composer2.O || !ObjectUtils.areEqual(composer2.G(), hash)) {
                        y8.l(hash, composer2, hash, updater);
                    }
                    Updater.u(composer2, ComposeUiNodeCompanion.c, composerModifier);
                    delegate.g(composer2, 0);
                    composer2.p(true);
                }
                return unit;
            }
            default: {
                SaveableHolder saverScope = (SaveableHolder) scope;
                // Saver path: the wrapped function produces the list, and each non-null item is
                // checked against the scope's validator e. A rejection is reported through ColorTransferFunction.throwIllegalArgument
                // and yields null.
                List list = (List) delegate.g(saverScope, input);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        SaveableStateRegistry validator = saverScope.e;
                        if (validator != null && !validator.a(item)) {
                            ColorTransferFunction.throwIllegalArgument("item can't be saved");
                            return null;
                        }
                    }
                }
                ArrayList result = null;
                // An empty list yields null rather than an empty copy; a list [a, null] with a
                // accepted returns a new two-element list.
                if (!list.isEmpty()) {
                    result = new ArrayList<>(list);
                }
                return result;
            }
        }
    }
}
