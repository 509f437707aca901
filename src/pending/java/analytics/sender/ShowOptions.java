package analytics.sender;

import app.analytics.EventLogger;

public interface ShowOptions {
    /** Defaults.invokeWithDefaults under the name most callers use. */
    static void invokeWithDefaults(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** Defaults.invokeWithDefaults under another name some callers use. */
    static void sendShow(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    final class Defaults {
        public static void invokeWithDefaults(EventLogger logger, boolean logAnalytics, int configFlags) {
            // Flag value 2 in configFlags forces logAnalytics to false.
            if ((configFlags & 2) != 0) {
                logAnalytics = false;
            }
            logger.logEvent(false, logAnalytics);
        }
    }
}
