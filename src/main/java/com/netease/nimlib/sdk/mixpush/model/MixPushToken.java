package com.netease.nimlib.sdk.mixpush.model;

/** A vendor push token: its channel, the token and the certificate name it was registered under. */
public interface MixPushToken {
    MixPushTypeEnum getPushType();

    String getToken();

    String getTokenName();
}
