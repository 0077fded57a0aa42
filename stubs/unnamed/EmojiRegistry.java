// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

import android.os.Handler;
import java.util.Collection;

public abstract class EmojiRegistry {
    public Object lock;
    public byte state;
    public Collection callbacks;
    public Handler mainHandler;

    public static EmojiRegistry instance() {
        throw new UnsupportedOperationException("stand-in: EmojiRegistry.instance");
    }

    public abstract int loadState();
}
