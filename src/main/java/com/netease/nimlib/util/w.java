package com.netease.nimlib.util;

/**
 * The device helpers under the SDK's short name, as the login packet reads them: b the OS version,
 * a the device model, c the stored device id (DeviceUtil's "imei"), e the device description JSON.
 */
public final class w {

    private w() {
    }

    /** Same as DeviceUtil.getOsVersion. */
    public static String b() {
        return DeviceUtil.getOsVersion();
    }

    /** Same as DeviceUtil.getSdkVersion (the device model). */
    public static String a() {
        return DeviceUtil.getSdkVersion();
    }

    /** Same as DeviceUtil.getImei. */
    public static String c() {
        return DeviceUtil.getImei();
    }

    /** Same as com.netease.nimlib.push.DeviceInfo2.toJson. */
    public static String e() {
        return com.netease.nimlib.push.DeviceInfo2.toJson();
    }
}
