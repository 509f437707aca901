package com.netease.yunxin.artemis.crypto;

import android.util.Base64;

/** Base64 text to bytes, as the decryptor reads its input. */
public final class Base64Util {

    private Base64Util() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
