/*
 * Value type of four longs with field-wise equality. equals compares a, b, c and d in turn through
 * ColorEquality.b, and hashCode folds a, b and c through y8.d with 31, then adds Long.hashCode(d).
 */
package unnamed;

public final class FourColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public FourColors(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof FourColors)) return false;

        FourColors other = (FourColors) obj;
        int h = kh.h;
        return ColorEquality.b(this.a, other.a)
                && ColorEquality.b(this.b, other.b)
                && ColorEquality.b(this.c, other.c)
                && ColorEquality.b(this.d, other.d);
    }

    @Override
    public final int hashCode() {
        int h = kh.h;
        return (Long.hashCode(d)
                + y8.d(y8.d(Long.hashCode(a) * 31, 31, b), 31, c));
    }
}
