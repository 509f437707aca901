/*
 * Decrypts with a symmetric cipher, and holds the character set that KeyManager draws its random
 * session keys from.
 */
package app.crypto;

import app.text.StringDecoder;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class KeyCrypto {
    /**
     * Each of the 16 characters in a key from KeyManager.generateKey is picked from this array by
     * SecureRandom.
     */
    public static final char[] randomChars = StringDecoder.stripNoiseChars("123$456%789&0").toCharArray();

    public static byte[] decryptAes(byte[] bArr, byte[] bArr2) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.stripNoiseChars("AES$/CB%C/P&KCS'5Pa(ddi)ng"));
        // Mode 2 is Cipher.DECRYPT_MODE; the same key bytes serve as both the secret key and the
        // IV.
        cipher.init(2, new SecretKeySpec(bArr2, StringDecoder.stripNoiseChars("AES")), new IvParameterSpec(bArr2));
        return cipher.doFinal(bArr);
    }

    /** {@link #decryptAes} under the name the push handler decrypts its payloads by. */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return decryptAes(data, key);
    }
}
