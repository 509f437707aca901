package com.google.android.gms.internal.gtm;

/**
 * Stand-in for the protobuf output stream that Play services' Tag Manager library shades under the
 * short name zzbcj (the library's internal classes are not served under these names): zzJ is the
 * encoded size of a value as an unsigned varint, which the callers add to the sizes of the fields
 * that follow (GUESS: the shaded computeUInt32SizeNoTag, by the way its sizes are summed).
 */
public final class zzbcj {
    private zzbcj() {
    }

    /** The number of bytes value takes as an unsigned varint (1 to 5). */
    public static int zzJ(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
