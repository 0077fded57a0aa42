// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public final class TryEmitCompletionHandler {
    public TryEmitCompletionHandler(MutableInteractionSource source, UserInteraction interaction, byte kind) {
    }
}
