package com.netease.nimlib.push;

/**
 * The device ids under the SDK's short name, as the login packet sends them: c the current one,
 * b the old one (DeviceIdStorage).
 */
public final class b_2 {

    private b_2() {
    }

    /** Same as DeviceIdStorage.getOrCreateDeviceId. */
    public static String c() {
        return DeviceIdStorage.getOrCreateDeviceId();
    }

    /** Same as DeviceIdStorage.readOldDeviceId. */
    public static String b() {
        return DeviceIdStorage.readOldDeviceId();
    }
}
