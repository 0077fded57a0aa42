/*
 * A Runnable holding two objects and a byte id that chooses what run does. Id 0 passes the objects
 * to RequestRunner.process. Any other id treats them as the main activity and a ResultHolder and
 * dispatches a ResultAction.
 */
package unnamed;

import android.util.LongSparseArray;

import com.experimentapps.reversi.MainActivity;

public final class ForwardingRunnable implements Runnable {
    public final byte id;
    public final Object first;
    public final Object second;

    public ForwardingRunnable(Object obj0, Object obj1, byte id) {
        this.id = id;
        this.first = obj0;
        this.second = obj1;
    }

    @Override
    public final void run() {
        byte b = this.id;
        Object obj1 = this.second;
        Object obj0 = this.first;
        switch (b) {
            case 0:
                RequestRunner.process((RequestHolder) obj0, (LongSparseArray) obj1);
                return;
            default:
                // The casts throw ClassCastException if the objects do not match this id.
                MainController mainActivity = (MainActivity) obj0;
                ResultHolder resultHolder = (ResultHolder) obj1;
                int counter = MainController.counter;
                // The action is given both the holder and the activity and goes through the
                // activity's dispatcher, not run directly here.
                mainActivity.dispatcher.dispatch(new ResultAction(resultHolder, mainActivity));
                return;
        }
    }
}
