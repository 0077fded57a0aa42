// Adapter: a two-argument Kotlin function (kotlin.jvm.functions.Function2).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Invocable extends Function2<Object, Object, Object> {
}
