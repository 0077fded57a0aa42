// Adapter: Compose's Key(nativeKeyCode).
package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyCodes {
    public static long of(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
