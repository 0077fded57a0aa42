// Adapter: a kotlinx-coroutines Job under the short name the view model uses.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class tz0 implements k50 {
    public final Job job;

    public tz0(Job job) {
        this.job = job;
    }

    @Override
    public boolean a() {
        return job.isActive();
    }

    @Override
    public void b(CancellationException cause) {
        job.cancel(cause);
    }
}
