package com.netease.nimlib.mixpush.fcm;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.netease.nimlib.NimClient;

/** What the FCM push path needs from the device. */
public final class FcmHelper {

    private FcmHelper() {
    }

    /**
     * How FCM push can be used here: 0 without the Firebase messaging library, 1 with it but no
     * usable Google Play services, 2 when both are there (the values as the push-type choice reads
     * them; a guess).
     */
    public static int getMode() {
        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
        } catch (Throwable e) {
            return 0;
        }
        return isGooglePlayServiceAvailable() ? 2 : 1;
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
