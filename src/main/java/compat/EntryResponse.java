package compat;

import android.app.NotificationChannel;

/**
 * Turns off a notification channel's vibration: the NIM ring-only and do-not-disturb channels
 * call it, the two of the four that do not vibrate.
 */
public final class EntryResponse {
    private EntryResponse() {
    }

    public static void applyAudioDefaults(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
