package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * The notification strategy (g) for the notifiers written under descriptive names: they implement
 * the strategy's methods by those names, and the SDK's short-named methods hand on to them.
 */
public abstract class BaseNotifier extends g {

    protected final Context context;

    public BaseNotifier(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public abstract CharSequence getDisplayText(IMMessage message, String packageName,
            Map<String, IMMessage> messagesNeedShow, boolean isHiddenDetail);

    @Override
    public abstract String getDisplayTitle(IMMessage message, int unreadNums, Map<String, IMMessage> messagesNeedShow,
            String appName, boolean isHiddenDetail);

    @Override
    public abstract int getNotificationId(IMMessage message);

    @Override
    public abstract PendingIntent createContentIntent(Map<String, IMMessage> messagesNeedShow);

    @Override
    public abstract void onNotificationRemoved(Notification notification, int unreadCount);

    @Override
    public abstract void cancelNotifications(NotificationManager notificationManager, NotificationEvent event);

    @Override
    public final void a(Notification notification, int notificationId) {
        onNotificationRemoved(notification, notificationId);
    }

    @Override
    public final CharSequence a(IMMessage message, String account, Map<String, IMMessage> notifyMsgMap,
            boolean isHiddenDetail) {
        return getDisplayText(message, account, notifyMsgMap, isHiddenDetail);
    }

    @Override
    public final String a(IMMessage message, int applyNotificationId, Map<String, IMMessage> notifyMsgMap,
            String account, boolean isHiddenDetail) {
        return getDisplayTitle(message, applyNotificationId, notifyMsgMap, account, isHiddenDetail);
    }

    @Override
    public final int a(IMMessage message) {
        return getNotificationId(message);
    }

    @Override
    public final PendingIntent a(Map<String, IMMessage> notifyMsgMap) {
        return createContentIntent(notifyMsgMap);
    }

    @Override
    public final void a(NotificationManager manager, i clearInfo) {
        cancelNotifications(manager, (NotificationEvent) clearInfo);
    }
}
