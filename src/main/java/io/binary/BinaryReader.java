/*
 * Decodes little-endian 32-bit and 24-bit integers and four-character codes from a wrapped Reader.
 * Each read goes through a four-byte scratch array kept per thread, so after a thread's first read
 * no further arrays are allocated. checkFourCC builds on readInt32, comparing the decoded value
 * byte by byte with the expected characters.
 */
package io.binary;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

public final class BinaryReader extends com.github.penfeizhou.animation.io.FilterReader {
    /**
     * Each thread gets its own four-byte array, so threads reading at the same time do not
     * overwrite each other's bytes.
     */
    public static final ThreadLocal<byte[]> scratchBuffer = new ThreadLocal<byte[]>();

    public static byte[] ensureBytes() {
        byte[] bytes = scratchBuffer.get();
        if (bytes != null) {
            return bytes;
        }
        byte[] newBytes = new byte[4];
        scratchBuffer.set(newBytes);
        return newBytes;
    }

    public BinaryReader(Reader reader) {
        super(reader);
    }

    public final boolean checkFourCC(String str) throws IOException {
        // An empty string or one whose length is not 4 returns false before any input is consumed.
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            return false;
        }
        int readInt32 = readInt32();
        // Shifting by i*8 picks the i-th byte read from the stream, so the bytes must equal the
        // characters in stream order. All four bytes are consumed even when the first comparison
        // fails.
        for (int i = 0; i < 4; i++) {
            if (((readInt32 >> (i * 8)) & 255) != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public final int readInt() throws IOException {
        byte[] ensureBytes = ensureBytes();
        read(ensureBytes, 0, 4);
        // The value is b0 | b1<<8 | b2<<16 | b3<<24. For example, bytes 01 02 00 00 give 0x0201 =
        // 513. The & 255 masks stop negative bytes from sign-extending into higher bits.
        return (ensureBytes[0] & 255) | ((ensureBytes[1] & 255) << 8) | ((ensureBytes[2] & 255) << 16) | ((ensureBytes[3] & 255) << 24);
    }

    public final int readInt32() throws IOException {
        byte[] ensureBytes = ensureBytes();
        read(ensureBytes, 0, 4);
        return (ensureBytes[0] & 255) | ((ensureBytes[1] & 255) << 8) | ((ensureBytes[2] & 255) << 16) | ((ensureBytes[3] & 255) << 24);
    }

    public final int readInt24() throws IOException {
        byte[] ensureBytes = ensureBytes();
        read(ensureBytes, 0, 3);
        // The top byte is always zero, so the result lies in 0..16777215 and is never negative.
        return (ensureBytes[0] & 255) | ((ensureBytes[1] & 255) << 8) | ((ensureBytes[2] & 255) << 16);
    }
}
