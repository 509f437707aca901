package com.netease.nimlib.util;

import app.text.AppUtils;

/** Cipher transformation names as the callers keep them; like the other hidden strings they go through AppUtils. */
public final class CipherUtil {

    private CipherUtil() {
    }

    public static String getTransform(String stored) {
        return AppUtils.stripNoiseChars(stored);
    }
}
