// Adapter: a no-argument Kotlin function answering whether to stop (kotlin.jvm.functions.Function0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface StopSignal extends Function0<Object> {
}
