/*
 * Immutable keyboard options with value equality: single-line mode, capitalization, autocorrect,
 * keyboard type, IME action and hint locales. Default is single-line off, capitalization 0,
 * autocorrect on, keyboard type 1 and IME action 1, with ImeDefaults.DEFAULT as locales. The
 * integer fields are turned into names only in toString.
 */
package unnamed;

public final class ImeOptions {
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, ImeDefaults.DEFAULT);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final ImeDefaults hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, ImeDefaults hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions that = (ImeOptions) other;
        // Locales are compared through ObjectUtils.areEqual, and every other field by primitive
        // equality.
        return this.singleLine == that.singleLine
                && capitalization == that.capitalization
                && autoCorrect == that.autoCorrect
                && keyboardType == that.keyboardType
                && imeAction == that.imeAction
                && ObjectUtils.areEqual(hintLocales, that.hintLocales);
    }

    @Override
    public final int hashCode() {
        // The scalar fields are folded through HashUtils with multiplier 31, then the hash of
        // hintLocales.values is added. A null hintLocales throws here, because its values field is
        // read.
        return hintLocales.values.hashCode() + HashUtils.hashInt(this.imeAction, HashUtils.hashInt(keyboardType, HashUtils.hashBoolean(HashUtils.hashInt(capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    @Override
    public final String toString() {
        int capitalization = this.capitalization;
        int keyboardType = this.keyboardType;
        int imeAction = this.imeAction;
        StringBuilder sb = new StringBuilder();
        sb.append("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        // The three integer codes print as names from their lookup helpers instead of raw numbers.
        sb.append(ArrayFactory.capitalizationName(capitalization));
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(KeyboardTypes.name(keyboardType));
        sb.append(", imeAction=");
        sb.append(ImeActions.name(imeAction));
        // platformImeOptions always prints as null, because no such field is stored.
        sb.append(", platformImeOptions=null, hintLocales=");
        sb.append(this.hintLocales);
        sb.append(")");
        return sb.toString();
    }
}
