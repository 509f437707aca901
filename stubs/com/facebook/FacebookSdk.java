package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point (Facebook login is an outside service that can't be
 * had here), under the short names the app calls: e8 sets the application id, cY holds the client
 * token, eG initializes the SDK with the application context and reports the end through the
 * callback. Initialization only keeps these values; logging in through {@link
 * com.facebook.login.LoginManager} always fails.
 */
public final class FacebookSdk {
    /** Called once the SDK is initialized. */
    public interface InitializeCallback {
        void onInitialized();
    }

    /** The client token. */
    public static volatile String cY;

    private static volatile String applicationId;
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    /** Sets the application id. */
    public static void e8(String appId) {
        applicationId = appId;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    /** Initializes the SDK with the application context, then calls the callback if one is given. */
    public static synchronized void eG(Context context, InitializeCallback callback) {
        applicationContext = context == null ? null : context.getApplicationContext();
        if (callback != null) {
            callback.onInitialized();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
