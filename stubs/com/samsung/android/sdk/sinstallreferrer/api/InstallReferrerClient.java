/*
 * Stand-in for the Samsung Galaxy Store install referrer SDK's client (the SDK is not served by the
 * registry, and no Galaxy Store runs here). Setting up the connection always answers
 * FEATURE_NOT_SUPPORTED; there is no referrer to read.
 */
package com.samsung.android.sdk.sinstallreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {

    /** The response code of onInstallReferrerSetupFinished that this client gives. */
    public static final class InstallReferrerResponse {
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new Unsupported();
        }
    }

    /** The client on a device without the Galaxy Store. */
    private static final class Unsupported extends InstallReferrerClient {
        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
        }

        @Override
        public void endConnection() {
        }
    }
}
