// Adapter: Compose's updateChangedFlags and Kotlin's Result.throwOnFailure.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.ResultKt;

public final class RuntimeSupport {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
