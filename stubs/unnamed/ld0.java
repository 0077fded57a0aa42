// Adapter: Compose's updateChangedFlags and Kotlin's Result.throwOnFailure under a short name.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.ResultKt;

public final class ld0 {
    public static int s(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
