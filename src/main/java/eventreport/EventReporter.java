package eventreport;

import app.analytics2.AnalyticsReporter;

import text.AppUtils;

/**
 * The static defaults for target, scene and source can be changed before calling. The other masked
 * arguments fall back to a fixed string.
 */
public final class EventReporter {
    public static String defaultSource = AppUtils.stripNoiseChars("");
    public static String defaultScene = AppUtils.stripNoiseChars("");
    public static String defaultTarget = AppUtils.stripNoiseChars("");

    /** Reports the action alone; every other argument takes its default. */
    public static void reportEvent(String action) {
        reportEvent(action, null, null, null, null, null, null, 126);
    }

    /** The action with its label (the private room's view model passes its JSON data there as the second value); the rest take their defaults. */
    public static void reportEvent(String action, String label) {
        reportEvent(action, label, null, null, null, null, null, 124);
    }

    /** The action with its label and extra, as the private room's call end reports; the rest take their defaults. */
    public static void reportEvent(String action, String label, String extra) {
        reportEvent(action, label, extra, null, null, null, null, 120);
    }

    /** The chat screen's form: every argument as given (no defaults). */
    public static void report(String action, String label, String extra, String target, String scene, String detail, String source) {
        reportEvent(action, label, extra, target, scene, detail, source, 0);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public static void reportEvent(String action, String label, String extra, String target, String scene, String detail, String source, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            action = AppUtils.stripNoiseChars("");
        }
        if ((defaultsMask & 2) != 0) {
            label = AppUtils.stripNoiseChars("");
        }
        if ((defaultsMask & 4) != 0) {
            extra = AppUtils.stripNoiseChars("");
        }
        if ((defaultsMask & 8) != 0) {
            target = defaultTarget;
        }
        if ((defaultsMask & 16) != 0) {
            scene = defaultScene;
        }
        if ((defaultsMask & 32) != 0) {
            detail = AppUtils.stripNoiseChars("");
        }
        if ((defaultsMask & 64) != 0) {
            source = defaultSource;
        }
        // The argument order differs from the parameter list, with target first and action second.
        // For example, mask 9 (1 + 8) replaces action and target.
        AnalyticsReporter.reportPrivateRoom(target, action, label, detail, scene, extra, source);
    }
}
