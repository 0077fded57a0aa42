// Adapter: Kotlin's lambda base class (kotlin.jvm.internal.Lambda) with its arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class Function2Base extends Lambda<Object> {
    public Function2Base(int arity) {
        super(arity);
    }
}
