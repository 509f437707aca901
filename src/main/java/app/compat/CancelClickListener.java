package app.compat;

import android.app.NotificationChannel;

/**
 * Configures the push notification channel before it is created. GUESS: the channel's
 * notifications light the LED (the tree shows no body).
 */
public final class CancelClickListener {
    private CancelClickListener() {
    }

    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
