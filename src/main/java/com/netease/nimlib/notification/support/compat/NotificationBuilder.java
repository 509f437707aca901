package com.netease.nimlib.notification.support.compat;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Builds a message notification on its channel (AndroidX's compat builder). */
public class NotificationBuilder extends NotificationCompat.Builder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
