package app.event3;

import app.text.AppUtils;

import java.util.Map;

public abstract class Event2 {
    public abstract String getName();

    public abstract Map<String, String> getParams();

    public abstract boolean isEnabled();

    /** {@link #isEnabled} under the name the bucketed reports (BucketReporter) override with their bucket check. */
    public boolean isReady() {
        return isEnabled();
    }

    /**
     * Calls getName and getParams afresh each time, so it reflects the current state.
     */
    @Override
    public String toString() {
        return getName() + AppUtils.stripNoiseChars(" ->$ ") + getParams();
    }
}
