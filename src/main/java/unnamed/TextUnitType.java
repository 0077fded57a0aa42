/*
 * Wraps a raw long that identifies a text unit type and compares by that value.
 */
package unnamed;

public final class TextUnitType {
    public final long rawValue;

    public TextUnitType(long rawValue) {
        this.rawValue = rawValue;
    }

    public static final boolean isSameRaw(long value, long other) {
        return value == other;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextUnitType) || this.rawValue != ((TextUnitType) obj).rawValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        long j = this.rawValue;
        // Only 0 (Unspecified), 1L << 32 (Sp) and 2L << 32 (Em) have names, and every other value
        // prints as Invalid.
        return isSameRaw(j, 0L) ? "Unspecified" : isSameRaw(j, 4294967296L) ? "Sp" : isSameRaw(j, 8589934592L) ? "Em" : "Invalid";
    }
}
