package org.aomedia.avif.android;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for libavif's Android decoder (its native library is not served): only the format
 * check that the app calls. An AVIF image is an ISO media file whose leading ftyp box names the
 * avif (still) or avis (sequence) brand, as its major brand or one of its compatible brands. No
 * image is decoded here.
 */
public final class AvifDecoder {
    private AvifDecoder() {
    }

    public static boolean isAvifImage(ByteBuffer encoded) {
        if (encoded == null) {
            return false;
        }
        ByteBuffer data = encoded.duplicate();
        data.rewind();
        if (data.remaining() < 16) {
            return false;
        }
        long boxSize = data.getInt(0) & 0xFFFFFFFFL;
        if (!"ftyp".equals(fourCc(data, 4))) {
            return false;
        }
        if (boxSize < 16 || boxSize > data.remaining()) {
            boxSize = data.remaining();
        }
        // The major brand at 8, then the minor version at 12, then the compatible brands.
        if (isAvifBrand(fourCc(data, 8))) {
            return true;
        }
        for (int offset = 16; offset + 4 <= boxSize; offset += 4) {
            if (isAvifBrand(fourCc(data, offset))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAvifBrand(String brand) {
        return "avif".equals(brand) || "avis".equals(brand);
    }

    private static String fourCc(ByteBuffer data, int offset) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = data.get(offset + i);
        }
        return new String(bytes, StandardCharsets.US_ASCII);
    }
}
