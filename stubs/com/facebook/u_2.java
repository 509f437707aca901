package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's entry point (Facebook login is an outside service that can't be
 * had here), under the short names the app calls: e8 sets the application id, cY holds the client
 * token, eG initializes the SDK with the application context and reports the end through the
 * callback, kt_2 tells whether it is initialized, b5 gives the application context, n the
 * application id, iS is the
 * domain and a7 the background executor. Initialization
 * only keeps these values; logging in through {@link com.facebook.login.LoginManager} always
 * fails. {@link FacebookSdk} is the same entry under its own name.
 */
public class u_2 {
    /** The client token. */
    public static volatile String cY;

    /** The Facebook domain that the SDK's requests go to (the SDK's default). */
    public static volatile String iS = "facebook.com";

    private static volatile Executor executor;

    /** The SDK itself, under the shrunk name the crash shield (app.fensatix.CrashGuard) reads it by. */
    public static final u_2 b5_5 = new u_2();

    /** Whether eG has run. */
    public static final AtomicBoolean kt_2 = new AtomicBoolean(false);

    private static volatile String applicationId;
    private static volatile Context applicationContext;

    u_2() {
    }

    /** Sets the application id. */
    public static void e8(String appId) {
        applicationId = appId;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    /** The application id, under the short name the share validator reads it by. */
    public static String n() {
        return applicationId;
    }

    /** Initializes the SDK with the application context, then calls the callback if one is given. */
    public static synchronized void eG(Context context, FacebookSdk.InitializeCallback callback) {
        applicationContext = context == null ? null : context.getApplicationContext();
        kt_2.set(true);
        if (callback != null) {
            callback.onInitialized();
        }
    }

    /** The application context given to eG; null before it runs. */
    public static Context b5() {
        return applicationContext;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The executor the SDK runs its background work on (the OIDC key fetch among it). */
    public static synchronized Executor a7() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
