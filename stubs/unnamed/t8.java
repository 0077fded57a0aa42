// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class t8 implements Function2 {
    public t8(ke0 source, j40 interaction, br handle, jm completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("stand-in: t8.invoke");
    }
}
