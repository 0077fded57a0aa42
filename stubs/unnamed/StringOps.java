// Stand-in for Kotlin's CharSequence.repeat (unreached fragment).
package unnamed;

public final class StringOps {
    public static String repeat(String s, int n) {
        return s.repeat(n);
    }
}
