// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputService {
    public Handle a;
    public AtomicReference b;

    public interface Handle {
        void f();

        void d();
    }
}
