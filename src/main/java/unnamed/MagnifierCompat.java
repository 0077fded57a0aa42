/*
 * Holds a property key for the magnifier's root position and checks for API level 28 or newer.
 */
package unnamed;

import android.os.Build;

/**
 * Compatibility layer for Magnifier on Android 9+.
 */
public abstract class MagnifierCompat {
    public static final PropertyKey PositionInRoot = new PropertyKey("MagnifierPositionInRoot");

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
