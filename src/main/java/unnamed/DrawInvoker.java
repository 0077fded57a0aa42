/*
 * Stores the arguments of a drawWith call so it can run again as a two-argument function: invoke
 * takes the composer and an int, ignores the int, and forwards the stored source, owner, anchor
 * and level.
 */
package unnamed;

/**
 * Calls ArrayFactory.drawWith again with the captured arguments.
 */
public final class DrawInvoker extends Function2Base implements Invocable {
    public final DrawSource source;
    public final DrawScopeOwner owner;
    public final DrawAnchor anchor;
    public final short mode;
    public final byte level;

    public DrawInvoker(DrawSource source, DrawScopeOwner owner, DrawAnchor anchor, int mode, int level) {
        super(2);
        this.source = source;
        this.owner = owner;
        this.anchor = anchor;
        // mode is kept as a short and level as a byte, so the higher bits of the int arguments are
        // dropped.
        this.mode = (short) mode;
        this.level = (byte) level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // The low bit of mode is set before ChangedFlags.update on every run.
        int flags = ChangedFlags.update(mode | 1);
        byte level = this.level;
        ArrayFactory.drawWith(source, owner, anchor, composer, flags, level);
        return UnitValue.UNIT;
    }

}
