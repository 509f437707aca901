package compat;

import android.os.Build;

/** The step before a notification channel is built: channels exist from Android 8 (API 26) on. */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("notification channels need API 26, this is " + Build.VERSION.SDK_INT);
        }
    }
}
