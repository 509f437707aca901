package analytics.sender;

import app.analytics.EventLogger;

public interface ShowOptions {
    /** invokeWithDefaults under the name the anchor earn task panel reports its clicks by. */
    static void showWithDefaults(EventLogger logger, boolean logAnalytics, int configFlags) {
        invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** The same as Defaults.invokeWithDefaults, for the callers that call it on the interface. */
    static void invokeWithDefaults(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** Sends the event with the defaults the no-argument call takes (logAnalytics false). */
    static void show(EventLogger logger) {
        Defaults.invokeWithDefaults(logger, false, 2);
    }

    /** Defaults.invokeWithDefaults under the name the interest and avatar pages' events call. */
    static void show(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** Defaults.invokeWithDefaults under the name the share and summon-close events call. */
    static void send(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** Defaults.invokeWithDefaults under the name the profile edit page's events call. */
    static void log(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** send with the defaults the shorter call takes (logAnalytics false, flags 3). */
    static void send(EventLogger logger) {
        Defaults.invokeWithDefaults(logger, false, 3);
    }

    /** Defaults.invokeWithDefaults under the name the calendar event creator calls. */
    static void report(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** Defaults.invokeWithDefaults under another name some callers use. */
    static void sendShow(EventLogger logger, boolean logAnalytics, int configFlags) {
        Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
    }

    /** Defaults.invokeWithDefaults with its one-argument defaults, under the name the live-end close log calls. */
    static void trackWithDefaults(EventLogger logger) {
        Defaults.invokeWithDefaults(logger);
    }

    /** The sender as an object, under the field names callers reach it by; its calls hand on to Defaults. */
    Sender instance = new Sender();
    Sender defaults = instance;
    Sender DEFAULTS = instance;
    Sender INSTANCE = instance;
    /** The sender under the name the recent-session callers (app.recent) reach it by, as a Kotlin companion. */
    Sender Companion = instance;

    final class Sender {
        public void invokeWithDefaults(EventLogger logger, boolean logAnalytics, int configFlags) {
            Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
        }

        public void send(EventLogger logger, boolean logAnalytics, int configFlags) {
            Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
        }

        public void log(EventLogger logger, boolean logAnalytics, int configFlags) {
            Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
        }

        public void report(EventLogger logger, boolean logAnalytics, int configFlags) {
            Defaults.invokeWithDefaults(logger, logAnalytics, configFlags);
        }
    }

    final class Defaults {
        /** invokeWithDefaults with its one-argument defaults, under the name the game tab's click events call. */
        public static void invoke(EventLogger logger) {
            invokeWithDefaults(logger);
        }

        /** The event with the defaults the one-argument call takes (logAnalytics false, flags 3). */
        public static void invokeWithDefaults(EventLogger logger) {
            invokeWithDefaults(logger, false, 3);
        }

        /** With logAnalytics given and no flag set, as the profile edit page's events call it. */
        public static void invokeWithDefaults(EventLogger logger, boolean logAnalytics) {
            invokeWithDefaults(logger, logAnalytics, 0);
        }

        /** Kotlin's defaults form of the call (the name the camera and record steps use), the same three values. */
        public static void invokeWithDefaults$default(EventLogger logger, boolean logAnalytics, int configFlags) {
            invokeWithDefaults(logger, logAnalytics, configFlags);
        }

        /** invokeWithDefaults under the name the camera record error handler sends its event by. */
        public static void send(EventLogger logger, boolean logAnalytics, int configFlags) {
            invokeWithDefaults(logger, logAnalytics, configFlags);
        }

        public static void invokeWithDefaults(EventLogger logger, boolean logAnalytics, int configFlags) {
            // Flag value 2 in configFlags forces logAnalytics to false.
            if ((configFlags & 2) != 0) {
                logAnalytics = false;
            }
            logger.logEvent(false, logAnalytics);
        }
    }
}
