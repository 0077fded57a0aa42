// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import android.os.Handler;

public interface ViewHolder {
    void setParentCoordinates(LayoutCoordinates coordinates);

    void setPopupContentSize_fhxjrPA(SizeValue size);

    void updatePosition();

    Handler getHandler();
}
