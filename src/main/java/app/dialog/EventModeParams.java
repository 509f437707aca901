/*
 * Adds a user-type parameter to an analytics event, choosing one of two values by whether the app
 * is in interview mode.
 */
package app.dialog;

import app.analytics.EventLogger;
import app.mode.AppMode;
import app.text.AppUtils;

public final class EventModeParams {
    public long lastTime;

    /**
     * Mutates the given logger in place and returns nothing.
     */
    public static void putModeParam(EventLogger analytics) {
        String stripNoiseChars;
        boolean isInterviewMode = AppMode.isInterviewMode();
        if (isInterviewMode) {
            stripNoiseChars = AppUtils.stripNoiseChars("anc$hor");
        } else {
            stripNoiseChars = AppUtils.stripNoiseChars("use$r");
        }
        analytics.putParam(AppUtils.stripNoiseChars("use$r_t%ype"), stripNoiseChars);
    }
}
