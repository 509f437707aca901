package compat;

import android.app.NotificationChannel;

/**
 * Turns on a notification channel's vibration: the NIM message and vibrate-only channels call
 * it, the two of the four that vibrate.
 */
public final class BillingListener {
    private BillingListener() {
    }

    public static void applyBaseDefaults(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
