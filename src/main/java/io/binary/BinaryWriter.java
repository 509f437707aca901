/*
 * Encodes integers as little-endian byte sequences, lowest byte first, and four-character codes as
 * four single bytes, matching the layout BinaryReader decodes.
 */
package io.binary;

import android.text.TextUtils;

import androidx.transition.o7;

public final class BinaryWriter extends o7 {
    public final void writeInt24(int i) {
        a7((byte) (i & 255));
        a7((byte) ((i >> 8) & 255));
        a7((byte) ((i >> 16) & 255));
    }

    public final void writeInt32(int i) {
        a7((byte) (i & 255));
        a7((byte) ((i >> 8) & 255));
        a7((byte) ((i >> 16) & 255));
        a7((byte) ((i >> 24) & 255));
    }

    public final void writeFourCC(String str) {
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            // An empty or wrong-length code writes no character bytes and calls cY(4) instead.
            cY(4);
            return;
        }
        // Each char is masked to its low byte, so a character above 255 loses its high bits.
        a7((byte) (str.charAt(0) & 255));
        a7((byte) (str.charAt(1) & 255));
        a7((byte) (str.charAt(2) & 255));
        a7((byte) (str.charAt(3) & 255));
    }
}
