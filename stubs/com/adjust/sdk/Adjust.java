package com.adjust.sdk;

import android.util.Log;

/**
 * Stand-in for the attribution SDK's entry point (the SDK and its attribution server can't be
 * had here): a tracked event is written to the log and goes nowhere else. Starting keeps the
 * configuration; no attribution ever arrives, so the attribution stays null and the listener is
 * never called.
 */
public final class Adjust {
    private static boolean enabled = true;
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** The stand-in's own version, as the SDK reports its version. */
    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i("Adjust", "started, environment " + adjustConfig.environment);
    }

    public static AdjustAttribution getAttribution() {
        return null;
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken + " revenue " + event.revenue + " " + event.currency
                + " " + event.callbackParameters);
    }
}
