/*
 * Singleton tracker that holds two event names, built once, and inherits the bucket check from
 * BaseTracker.
 */
package app.tracking4;

import app.text.AppUtils;

public final class JoinEventTracker extends BaseTracker {
    public static final String JOIN_RESULT_EVENT;
    public static final String JOIN_START_EVENT;
    public static final JoinEventTracker INSTANCE = new JoinEventTracker();

    static {
        // Both names pass through AppUtils.stripNoiseChars only once, when the class is
        // initialized.
        JOIN_START_EVENT = AppUtils.stripNoiseChars("fl_$rtc%_jo&in_'sta(rt");
        JOIN_RESULT_EVENT = AppUtils.stripNoiseChars("fl_$rtc%_jo&in_'res(ult");
    }
}
