// Stand-in for small Kotlin/Compose runtime helpers (string concat, draw-transform release); called members only.
package unnamed;

public final class HashUtils {
    public static String concat(String text, int value) {
        return text + value;
    }

    public static void release(CanvasState state, long size) {
        state.layer().end();
        state.restoreTo(size);
    }

    // Hash steps of unreached fragments' hashCode: (hash + value's hash) * factor.
    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
