// Stand-in for Kotlin's coerceIn (float and int).
package unnamed;

public final class RangeFactory {
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
