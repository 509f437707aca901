package com.netease.nimlib.mixpush.platform;

/**
 * The push channel of a push type. No vendor push SDK is in the app (see PlatformFactory), so each
 * type gets the placeholder channel, which registers nothing.
 */
final class ChannelFactory {

    private ChannelFactory() {
    }

    static PushChannel create(int pushType) {
        return new PushManager.PlaceholderPlatform();
    }
}
