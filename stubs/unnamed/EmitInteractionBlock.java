// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmitInteractionBlock implements Function2 {
    public EmitInteractionBlock(MutableInteractionSource source, UserInteraction interaction, DisposableHandle handle, CoroutineContinuation completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("stand-in: EmitInteractionBlock.invoke");
    }
}
