package text;

import app.text.AppUtils;

/**
 * app.text.ErrorLogger under the package the country helper (ChatHelperUtils) imports it from:
 * a decoded prefix, a value, logged as one debug line under a tag.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** The decoded prefix and the value on the builder, logged under tag (app.text.ErrorLogger.appendAndLog). */
    public static void log(String encodedPrefix, StringBuilder builder, Object value, String tag) {
        builder.append(AppUtils.stripNoiseChars(encodedPrefix));
        app.text.ErrorLogger.appendAndLog(builder, value, tag);
    }
}
