/*
 * Base64-decodes the input and logs the bytes as text. It then XORs each byte with the key's
 * characters in turn, restarting at the key's start, and returns the result in the platform
 * charset. With key "ab", bytes 0 to 4 use key characters 0, 1, 0, 1, 0. An empty key with
 * non-empty input throws from charAt.
 */
package app.util3;

import android.util.Base64;

import app.text.StringDecoder;

public final class XorDecoder {

    public static final String TAG = StringDecoder.AppUtils.stripNoiseChars("");

    public static String decodeXor(String base64Input, String xorKey) {
        byte[] decodedBytes = Base64.decode(base64Input, Base64.DEFAULT);

        String prefix = StringDecoder.AppUtils.stripNoiseChars("");
        String decodedString = new String(decodedBytes);

        AppLogger.instance.debug(TAG, prefix + decodedString);

        int keyIndex = 0;
        int keyLength = xorKey.length();

        for (int i = 0; i < decodedBytes.length; i++, keyIndex++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            char keyChar = xorKey.charAt(keyIndex);
            decodedBytes[i] = (byte) (decodedBytes[i] ^ keyChar);
        }

        String resultString = new String(decodedBytes);
        return resultString;
    }
}
