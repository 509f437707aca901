/*
 * Stand-in for the NetEase IM SDK's vendor push platforms (Huawei, Xiaomi, OPPO, vivo, Meizu,
 * Honor, FCM through the vendor SDKs): none of those SDKs is in the app, so no push type has a
 * platform here and the mix-push support checks answer unsupported.
 */
package com.netease.nimlib.mixpush.platform;

final class PlatformFactory {

    private PlatformFactory() {
    }

    /** The platform of the push type: none, as no vendor push SDK is present. */
    static PushPlatform create(int pushType) {
        return null;
    }
}
