// Adapter: Kotlin's `until` integer range (RangesKt.until).
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
