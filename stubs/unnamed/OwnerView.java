// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class OwnerView extends ViewGroup {
    public ObjectVector endChangesListeners;

    public OwnerView(Context context) {
        super(context);
    }
}
