package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds a notification channel of default importance (sound, no heads-up). */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
