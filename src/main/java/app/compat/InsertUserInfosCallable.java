package app.compat;

import android.app.NotificationChannel;

import channels.ChannelFactory;

/** Builds the push notification channel: see channels.ChannelFactory (default importance). */
public final class InsertUserInfosCallable {
    private InsertUserInfosCallable() {
    }

    public static NotificationChannel create(String id, CharSequence name) {
        return ChannelFactory.create(id, name);
    }
}
