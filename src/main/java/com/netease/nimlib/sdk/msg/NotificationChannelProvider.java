package com.netease.nimlib.sdk.msg;

/** Gives the notification channel id to use for a message notification. */
public interface NotificationChannelProvider {
    String getChannelId(boolean doNotDisturb, boolean isBackground, boolean ring, boolean vibrate);
}
