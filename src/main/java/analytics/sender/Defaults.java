package analytics.sender;

import app.analytics.EventLogger;

/** {@link ShowOptions.Defaults} as a top-level class, the name the search and tab trackers report by. */
public final class Defaults {
    private Defaults() {
    }

    /** {@link ShowOptions.Defaults#invokeWithDefaults(EventLogger, boolean, int)}. */
    public static void invokeWithDefaults(EventLogger logger, boolean logAnalytics, int configFlags) {
        ShowOptions.Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }
}
