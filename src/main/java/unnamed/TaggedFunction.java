/*
 * Storage formatter: kind 18 writes a MoveRecord as its side and square, such as "PLAYER:19";
 * OffsetFactory.parse reads it back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function1<Object, CharSequence> {
    private final int kind;

    public TaggedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        MoveRecord move = (MoveRecord) item;
        return move.side.name() + ":" + move.square;
    }
}
