/*
 * A one-argument callback whose id chooses the action on the captured view. Id 0 stores the parent
 * coordinates. Id 1 stores a new popup content size and recomputes the position. Any other id runs
 * a StopSignal on the view's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewCallbackLambda extends Function2Base implements FunctionN {
    public final byte id;
    public final ViewHolder view;

    public ViewCallbackLambda(ViewHolder view, byte id) {
        super(1);
        this.id = id;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        ViewHolder view = this.view;
        switch (id) {
            case 0:
                LayoutCoordinates coords = (LayoutCoordinates) obj;
                LayoutCoordinates parent = coords.getParentCoordinates();
                // getClass makes a null parent throw here, before it reaches the view.
                parent.getClass();
                view.setParentCoordinates(parent);
                return unitValue;
            case 1:
                SizeValue contentSize = (SizeValue) obj;
                long packed = contentSize.packedValue;
                // The size is stored before updatePosition, so the position is computed from the
                // new size.
                view.setPopupContentSize_fhxjrPA(contentSize);
                view.updatePosition();
                return unitValue;
            default:
                StopSignal runnable = (StopSignal) obj;
                Handler handler = view.getHandler();
                // With no handler, the left side is null. In that case the task runs inline only
                // when the current thread also has no Looper.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    runnable.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // If the view has no handler, the task is dropped.
                    if (handler2 != null) {
                        handler2.post(new PostAction(runnable, (byte) 1));
                    }
                }
                return unitValue;
        }
    }
}
