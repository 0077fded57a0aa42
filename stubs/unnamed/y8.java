// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public final class y8 {
    public static void l(int hash, ComposerImpl composer, int key, TwoArgumentLambda setter) {
        throw new UnsupportedOperationException("stand-in: y8.l");
    }

    public static String g(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
