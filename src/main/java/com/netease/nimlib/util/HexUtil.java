/*
 * Turns a byte array into text with two lower-case hex digits per byte, high nibble first. Null
 * input gives null, and an empty array gives an empty string.
 */
package com.netease.nimlib.util;

/** Bytes as lower-case hex text. */
public final class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] text = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xf drops the sign bits that >> copies in for negative bytes, so (byte) 0xA5
            // gives 'a' and then '5'.
            text[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            text[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(text);
    }
}
