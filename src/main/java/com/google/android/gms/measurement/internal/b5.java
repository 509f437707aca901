package com.google.android.gms.measurement.internal;

import app.analytics.EventLogger;
import app.text.AppUtils;
import tracking.TrackEvent;

/**
 * Not Google's: the app's one-parameter event send under the short name the free-card guide calls
 * it by (fully qualified, in this package). Puts the value under the decoded key, then sends the
 * event with the flag and mask given.
 */
public final class b5 {

    private b5() {
    }

    public static void fn(String encodedKey, EventLogger event, String value, EventLogger sent, boolean flag, int mask) {
        event.putParam(AppUtils.stripNoiseChars(encodedKey), value);
        TrackEvent.report(sent, flag, mask);
    }
}
