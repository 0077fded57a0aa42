// Adapter: a kotlinx-coroutines CompletableJob, the flip pacer that the board completes.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class hi {
    public final CompletableJob job = JobKt.Job(null);

    public hi(boolean active) {
    }

    // The parent job; the pacer has none.
    public void R(Object parent) {
    }

    public boolean complete() {
        return job.complete();
    }
}
