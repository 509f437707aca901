/*
 * Stand-in for Google Play services' advertising id client (play-services-ads-identifier is not
 * served by the registry, and no Play services run here). There is no advertising id to read:
 * getAdvertisingIdInfo always fails with an IOException, as the real client does when the
 * service can't be reached.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {

    /** An advertising id as the service gives it. */
    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private AdvertisingIdClient() {
    }

    /** Always fails: there is no Play services advertising id service on this device. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services is not available");
    }
}
