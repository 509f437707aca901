package packing;

/**
 * Packing two ints into a long (ChatHelperUtils.packIntsToLong): the lower half the key packer
 * reads, always 0 there (only the upper value is packed).
 */
public final class IntPacking {
    public static final int lowerValue = 0;

    private IntPacking() {
    }
}
