package a7t;

import android.app.NotificationChannel;

import channels.ChannelFactory;

/**
 * The notification channel builder under its short name, as the screen recording's foreground
 * start calls it: a7 is channels.ChannelFactory.create (a channel of default importance, 3, as the
 * recording service's twin creates it).
 */
public final class cx {
    private cx() {
    }

    public static NotificationChannel a7(String id, CharSequence name) {
        return ChannelFactory.create(id, name);
    }
}
