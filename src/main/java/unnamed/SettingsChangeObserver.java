/*
 * Turns every content change notification into a unit signal on notifier, ignoring selfChange and
 * the uri. The handler given to the base decides which thread runs onChange.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {

    public final UpdateChannel notifier;

    public SettingsChangeObserver(UpdateChannel signal, Handler handler) {
        super(handler);
        this.notifier = signal;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        notifier.offer(UnitValue.INSTANCE);
    }
}
