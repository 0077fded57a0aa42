// Adapter: Kotlin's synchronized lazy value (kotlin.LazyKt.lazy) under the short name the board uses.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class z11 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public z11(Function0<Object> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
