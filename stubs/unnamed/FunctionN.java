// Adapter: a one-argument Kotlin function (kotlin.jvm.functions.Function1).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FunctionN extends Function1<Object, Object> {
}
