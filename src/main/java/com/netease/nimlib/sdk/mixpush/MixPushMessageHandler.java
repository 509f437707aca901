package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

/** Set by the app to take over vendor push notifications; true means it has dealt with the event. */
public interface MixPushMessageHandler {
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    boolean cleanMixPushNotifications(int pushType);
}
