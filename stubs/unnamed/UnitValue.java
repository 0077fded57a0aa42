// Adapter: kotlin.Unit under the name the drawing and fragment files use.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit UNIT = Unit.INSTANCE;
}
