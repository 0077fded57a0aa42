// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ContainerView extends ViewGroup implements ContainerFactory {
    public ContainerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        throw new UnsupportedOperationException("stand-in: ContainerView.onLayout");
    }
}
