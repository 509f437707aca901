/*
 * Returns the android.os.Build values exactly as the platform reports them, with no caching or
 * reformatting.
 */
package com.netease.nimlib.device;

import android.os.Build;

/** The device's maker, brand and model. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
