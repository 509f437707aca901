package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's login helper under its short name (the SDK is not served, and
 * Facebook login can't be had here), with only its event logger n, whose b5 logs an event with its
 * parameters, as the app's DispatchRunnable (kind 7) calls it. There is no Facebook server: the
 * event goes to the log.
 */
public class kt {
    /** The event logger. */
    public final Logger n = new Logger();

    /** Logs the app's login events. */
    public static final class Logger {
        private static final String TAG = "FacebookLogin";

        /** Logs the event eventName with its parameters. */
        public void b5(Bundle params, String eventName) {
            Log.d(TAG, eventName + " " + params);
        }
    }
}
