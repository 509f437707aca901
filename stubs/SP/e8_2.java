package SP;

/**
 * Stand-in for Compose's Size packing under the short name analytics.params.SizeUtils uses it
 * (b5: width in the high 32 bits, height in the low, as Compose's Size(width, height) packs them).
 */
public final class e8_2 {
    private e8_2() {
    }

    public static long b5(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
