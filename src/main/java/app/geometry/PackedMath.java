package app.geometry;

/**
 * Arithmetic on two floats packed in a long (x in the upper 32 bits, y in the lower, as Compose's
 * Offset packs them).
 */
public final class PackedMath {
    private PackedMath() {
    }

    /** The component-wise sum of two packed points. */
    public static long addPacked(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 4294967295L)) + Float.intBitsToFloat((int) (b & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 4294967295L);
    }
}
