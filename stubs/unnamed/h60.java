// Adapter: Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its short name.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class h60 extends Lambda {
    public h60(int arity) {
        super(arity);
    }
}
