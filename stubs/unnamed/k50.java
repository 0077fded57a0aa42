// Adapter interface: a kotlinx-coroutines Job as the view model reads it (a = isActive, b = cancel).
package unnamed;

import java.util.concurrent.CancellationException;

public interface k50 {
    boolean a();

    void b(CancellationException cause);
}
