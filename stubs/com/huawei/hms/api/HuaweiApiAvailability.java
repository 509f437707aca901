package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for Huawei Mobile Services' availability check, which the app does not carry: the
 * services always answer as missing (1, HMS's SERVICE_MISSING; 0 would be available).
 */
public class HuaweiApiAvailability {
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
