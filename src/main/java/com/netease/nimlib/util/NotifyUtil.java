package com.netease.nimlib.util;

import android.content.Context;
import android.os.Build;

/** Whether the SDK's notification channels apply: Android 8 or later, and an app that targets it. */
public final class NotifyUtil {

    private NotifyUtil() {
    }

    public static boolean isEnabled(Context context) {
        return context != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O;
    }
}
