package app.compat;

import android.app.NotificationChannel;

/**
 * The last setting of the push notification channel before it is created. GUESS: its
 * notifications vibrate (the tree shows no body).
 */
public final class EntryResponse {
    private EntryResponse() {
    }

    public static void register(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
