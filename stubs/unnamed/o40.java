// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

import android.content.Context;

public final class o40 {
    public static void q(e00 state, StopSignal stop, ComposerImpl composer, int changed) {
        throw new UnsupportedOperationException("stand-in: o40.q");
    }

    public static void A(e00 state, StopSignal stop, ComposerImpl composer, int changed) {
        throw new UnsupportedOperationException("stand-in: o40.A");
    }

    public static DensityScope k(Context context) {
        throw new UnsupportedOperationException("stand-in: o40.k");
    }

    public static void H(int from, int to, int size) {
        throw new UnsupportedOperationException("stand-in: o40.H");
    }
}
