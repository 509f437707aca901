package debug;

import app.text.AppUtils;
import app.util3.AppLogger;

/** Logs a decoded label followed by a flag, under a tag (the notification service's keep-alive log). */
public final class FlagLogger {
    private FlagLogger() {
    }

    public static void logFlag(String encodedLabel, StringBuilder builder, boolean flag, String tag) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(flag);
        AppLogger.info(tag, builder.toString());
    }
}
