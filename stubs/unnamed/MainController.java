// Stand-in: the activity base class that ForwardingRunnable casts to, over androidx ComponentActivity.
package unnamed;

import androidx.activity.ComponentActivity;

public class MainController extends ComponentActivity {
    public static int counter;

    // Stand-in for the result dispatcher that the unreached ForwardingRunnable reads.
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(Object action);
    }
}
