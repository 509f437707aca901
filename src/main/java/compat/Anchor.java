package compat;

import android.app.NotificationChannel;

/**
 * Silences a notification channel (no sound): the NIM vibrate-only and do-not-disturb channels
 * call it, the two of the four that make no sound.
 */
public final class Anchor {
    private Anchor() {
    }

    public static void applyVibrationDefaults(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
