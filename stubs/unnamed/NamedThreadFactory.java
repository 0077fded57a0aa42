// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public NamedThreadFactory(String name) {
    }

    @Override
    public Thread newThread(Runnable task) {
        throw new UnsupportedOperationException("stand-in: NamedThreadFactory.newThread");
    }
}
