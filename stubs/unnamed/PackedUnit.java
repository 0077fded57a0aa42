// Stand-in for Compose's packed TextUnit accessors (unreached fragments): unit type bits and value.
package unnamed;

public final class PackedUnit {
    public static long typeBits(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
