// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

import android.util.LongSparseArray;

public final class RequestRunner {
    public static void process(RequestHolder holder, LongSparseArray results) {
        throw new UnsupportedOperationException("stand-in: RequestRunner.process");
    }
}
