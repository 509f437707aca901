package compat;

import android.app.NotificationChannel;

/** Turns on a notification channel's light. */
public final class LightSupport {
    private LightSupport() {
    }

    public static void enableLight(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
