/*
 * Turns a byte array into a string of two characters per byte, taken from HEX_DIGITS with the high
 * nibble first.
 */
package app.services;

import text.StringCleaner;

import okhttp3.internal.Util;

public final class HexEncoder {
    public static final char[] HEX_DIGITS = StringCleaner.stripNoiseChars("012$345%678&9ab'cde(f").toCharArray();

    public static String toHex(byte[] data) {
        char[] hex = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking to 0..255 keeps negative bytes from indexing below zero: byte -1 becomes
            // 255, giving index 15 twice.
            int current = Util.and(data[i], 255);
            hex[i * 2] = HEX_DIGITS[current >>> 4];
            hex[(i * 2) + 1] = HEX_DIGITS[current & 15];
        }
        return new String(hex);
    }
}
