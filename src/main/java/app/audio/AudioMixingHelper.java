package app.audio;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.codec.CryptoKeys;
import app.codec.StringCodec;
import app.strings.TextDecoder;
import app.util2.GifUtils;

/**
 * The string codec that GifUtils hands out: encode is {@link GifUtils#encrypt}, decode reverses
 * it (the last byte names the key, the rest is the AES text, zero-padded to the block size).
 * Also the status bar height, from GifUtils.
 */
public final class AudioMixingHelper implements StringCodec {

    public static int getStatusBarHeight(Context context) {
        return GifUtils.getStatusBarHeight(context);
    }

    @Override
    public String encode(String str) {
        return GifUtils.encrypt(str);
    }

    @Override
    public String decode(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] input = Base64.decode(str, Base64.DEFAULT);
            if (input.length < 2) {
                return null;
            }
            char keyChar = (char) input[input.length - 1];
            String keyCode = (String) ((HashMap) CryptoKeys.INSTANCE.getSettings().getValue()).get(keyChar);
            if (keyCode == null) {
                return null;
            }
            byte[] keyBytes = keyCode.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance(TextDecoder.decode("AES$/CB%C/N&oPa'ddi(ng"));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, TextDecoder.decode("AES")), new IvParameterSpec(keyBytes));
            byte[] plain = cipher.doFinal(Arrays.copyOf(input, input.length - 1));
            int end = plain.length;
            while (end > 0 && plain[end - 1] == 0) {
                end--;
            }
            return new String(plain, 0, end, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
