/*
 * Decrypts Base64 text with DES in CBC mode with PKCS5 padding. The key comes from the given
 * string and the IV is the same for every call. Short keys throw. Null or empty text returns null.
 * Any failure along the way returns the input text unchanged, so callers cannot tell a failed
 * decryption from text that was passed through.
 */
package com.netease.yunxin.artemis.crypto;

import strings.AppUtils;

import android.os.Build;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesDecryptor
{
    public static String decrypt(String key, String text)
    {
        // DESKeySpec needs at least 8 key bytes. This is checked on character count, and before
        // text is checked, so a short key throws even for empty text.
        if (key.length() < 8)
            throw new RuntimeException(AppUtils.stripNoiseChars("\u52a0\u5bc6\u5931$\u8d25\uff0ck%ey\u4e0d&\u80fd\u5c0f\u4e8e'8\u4f4d"));
        if (text == null || text.isEmpty())
            return null;
        try
        {
            DESKeySpec dESKeySpec = new DESKeySpec(key.getBytes(AppUtils.stripNoiseChars("utf$-8")));
            String des = AppUtils.stripNoiseChars("DES");
            SecretKey generateSecret = SecretKeyFactory.getInstance(des).generateSecret(dESKeySpec);
            String pattern = AppUtils.stripNoiseChars("DES$/CB%C/P&KCS'5Pa(ddi)ng");
            Cipher instance = Cipher.getInstance(pattern);

            // CBC uses the IV when decrypting the first block, so the encrypting side must use the
            // same constant.
            IvParameterSpec params = new IvParameterSpec(AppUtils.stripNoiseChars("123$456%78").getBytes(AppUtils.stripNoiseChars("utf$-8")));
            instance.init(Cipher.DECRYPT_MODE, generateSecret, params);
            byte[] srcB;
            byte[] encryptedData;
            // java.util.Base64 is only available from Android O (API 26), so older versions use
            // Base64Util instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                encryptedData = text.getBytes(AppUtils.stripNoiseChars("utf$-8"));
                srcB = Base64.getDecoder().decode(encryptedData);
            }
            else
            {
                encryptedData = Base64Util.decode(text);
                srcB = encryptedData;
            }

            byte[] buf = instance.doFinal(srcB);
            String utf8 = AppUtils.stripNoiseChars("utf$-8");
            return new String(buf, utf8);
        }
        catch (Throwable e)
        {
            // Any error, such as bad Base64, bad padding or the wrong key, falls back to the
            // original text.
            return text;
        }
    }
}
