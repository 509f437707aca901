package com.adjust.sdk;

import android.util.Log;

/**
 * Stand-in for the attribution SDK's entry point (the SDK and its attribution server can't be
 * had here): a tracked event is written to the log and goes nowhere else.
 */
public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken + " revenue " + event.revenue + " " + event.currency
                + " " + event.callbackParameters);
    }
}
