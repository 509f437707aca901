package com.netease.yunxin.artemis.crypto;

import android.util.Log;

/**
 * The artemis crypto helpers' log: one line to logcat under the library's tag.
 */
public final class LogUtil {
    private static final String TAG = "artemis";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
