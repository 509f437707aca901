/*
 * Builds a lowercase hex checksum by concatenating the request body, nonce, time and app secret
 * and hashing them with a MessageDigest algorithm named by a stripped constant; UploadTokenClient
 * signs its token request with it.
 */
package com.netease.nimlib.apm;

import app.text.AppUtils;

import java.security.MessageDigest;

public class HashUtils {

    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String signParams(String requestBody, String nonce, String time, String appSecret) {
        String digestName = AppUtils.stripNoiseChars("sha$1");
        // Concatenation turns a null part into the text "null", so digestHex never gets null from
        // here; the order of the four parts determines the checksum.
        String checkSum = requestBody + nonce + time + appSecret;
        return digestHex(digestName, checkSum);
    }

    private static String digestHex(String digestName, String content) {
        if (content == null) {
            return null;
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(digestName);
            // getBytes uses the platform default charset, so non-ASCII content can hash
            // differently where that default differs.
            messageDigest.update(content.getBytes());
            final byte[] bytes = messageDigest.digest();
            return toHexString(bytes);
        } catch (Exception e) {
            // Any failure, such as an unavailable algorithm, reaches the caller as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    private static String toHexString(byte[] bytes) {
        final int length = bytes.length;
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            // Masking after the shift undoes sign extension: byte 0xA5 is negative and shifts to
            // 0xFA, which masks to 0x0A and gives 'a'; the low nibble 5 gives '5', so the byte
            // becomes "a5".
            sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }
}
