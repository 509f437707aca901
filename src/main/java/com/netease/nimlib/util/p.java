package com.netease.nimlib.util;

import com.netease.nimlib.push.DeviceIdStorage;

/**
 * Login preparation under the SDK's short name: c() readies the device id of the app key the
 * login has just stored (DeviceIdStorage keeps one per app key), before the login packet asks for
 * it.
 */
public final class p {

    private p() {
    }

    public static void c() {
        DeviceIdStorage.getOrCreateDeviceId();
    }
}
