package app.util;

/**
 * The AES helpers of {@link AppUtils} under the name the request classes import them by: the body
 * encryption and decryption they hand on to.
 */
public final class CipherUtils {
    private CipherUtils() {
    }

    public static String decryptAes(String str) {
        return AppUtils.decryptAes(str);
    }

    public static String encryptAes(String str) {
        return AppUtils.encryptAes(str);
    }
}
