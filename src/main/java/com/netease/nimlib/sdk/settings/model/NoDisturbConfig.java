package com.netease.nimlib.sdk.settings.model;

/** Quiet hours of push notifications and whether pushes hide the message content. */
public interface NoDisturbConfig {
    boolean isOpen();

    String getStartTime();

    String getStopTime();

    boolean isShowNoDetail();
}
