// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

import java.util.concurrent.Executor;

public final class MetadataLoadTask implements Runnable {
    public MetadataLoadTask(Object loader, LoaderCallback callback, Executor executor) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: MetadataLoadTask.run");
    }
}
