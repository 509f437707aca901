package com.netease.nimlib.mixpush.hw.util;

import java.lang.reflect.Method;

/**
 * Whether the device's EMUI takes Huawei push: the system property ro.build.version.emui names the
 * version ("EmotionUI_x.y"); push needs EMUI 5.0 or later (the version the SDK's Huawei channel
 * checks, a guess). A device without the property is not EMUI.
 */
public class EmuiVersionChecker {

    public boolean isPushSupported() {
        String version = readProperty("ro.build.version.emui");
        if (version == null || version.isEmpty()) {
            return false;
        }
        int underscore = version.indexOf('_');
        String number = underscore >= 0 ? version.substring(underscore + 1) : version;
        int dot = number.indexOf('.');
        String major = dot >= 0 ? number.substring(0, dot) : number;
        try {
            return Integer.parseInt(major.trim()) >= 5;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String readProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable e) {
            return null;
        }
    }
}
