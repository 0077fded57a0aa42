// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

import android.view.View;

public final class ViewInsetsHelper {
    public View view;

    public ViewInsetsHelper(View view, int kind) {
    }
}
