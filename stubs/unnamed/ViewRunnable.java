// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public ViewRunnable(View view, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: ViewRunnable.run");
    }
}
