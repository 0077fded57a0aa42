// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

public final class DpUtil {
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        throw new UnsupportedOperationException("stand-in: DpUtil.format");
    }
}
