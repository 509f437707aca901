package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/** How the status bar notifier shows messages: their texts, ids and intents, and what it clears. */
interface NotificationStrategy {

    CharSequence getDisplayText(IMMessage message, String packageName, Map<String, IMMessage> messagesNeedShow,
            boolean isHiddenDetail);

    String getDisplayTitle(IMMessage message, int unreadNums, Map<String, IMMessage> messagesNeedShow,
            String appName, boolean isHiddenDetail);

    int getNotificationId(IMMessage message);

    PendingIntent createContentIntent(Map<String, IMMessage> messagesNeedShow);

    /** Called with each notification before it is posted. */
    void onNotificationRemoved(Notification notification, int unreadCount);

    void cancelNotifications(NotificationManager notificationManager, NotificationEvent event);

    /** The SDK's texts (hidden-content title and the like). */
    com.netease.nimlib.sdk.NimStrings getNimStrings();

    /** The notification category the app's customization gives the message, null for none. */
    String getCategory(IMMessage message);
}
