package com.netease.nimlib.mixpush.platform;

import android.content.Context;

/**
 * One vendor push channel as PushManager drives it: register with the vendor's app credentials,
 * clear the channel's notifications, and take the token and notification clicks the vendor
 * reports.
 */
public interface PushChannel {
    void register(Context context, String appId, String appKey, String appSecret);

    boolean clearNotification(Context context);

    void onToken(String token);

    void onNotificationClick(Context context, Object notification);
}
