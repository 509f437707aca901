package com.netease.nimlib.mixpush.fcm;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.netease.nimlib.NimClient;

/** What the FCM push path needs from the device. */
public final class FcmHelper {

    private FcmHelper() {
    }

    /** True when Google Play services can be used on this device. */
    public static boolean isGooglePlayServiceAvailable() {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(NimClient.getContext())
                    == ConnectionResult.SUCCESS;
        } catch (Throwable e) {
            return false;
        }
    }
}
