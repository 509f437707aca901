package logging;

import app.camera.impl.LongAppender;

import format.StringFormatter;

import android.util.Log;

import app.json3.JsonArray2;
import app.json3.JsonObject2;

import app.util.AppUtils;

import unnamed.ValueConverter;

/**
 * Writes to logcat. The forced-logging flag is read once, on first use, and cached.
 */
public final class Logger implements LogProvider {
    public volatile boolean debugLoggable;
    public volatile boolean initialized;
    /** Debug output switched on by a caller (as the forcing property does); the diagnostic logger starts with it off. */
    public volatile boolean enabled;

    /** The shared logger, as the MMKV data repair logs through it. */
    public static final Logger INSTANCE = new Logger();

    /**
     * The shared logger under the name the RTC event dispatcher and the live audit view model log
     * through (Logger.ReportLogger.d / .error; the dispatcher hands it on to the exception logs).
     */
    public static final Logger ReportLogger = INSTANCE;

    /** An info line (level 4) on this logger, as the frame canary's report (ChatHelperUtils.onReport) logs its fps. */
    public final void i(String tag, String message) {
        log(tag, "", 4, message);
    }

    /** An error line (level 6) with the throwable, as the frame canary's report logs a failed build. */
    public final void e(String tag, String message, Throwable throwable) {
        log(tag, message, 6, throwable);
    }

    /** A debug line (level 3) on this logger, as the live audit view model logs through ReportLogger. */
    public final void d(String tag, String message) {
        log(tag, "", 3, message);
    }

    /** A debug line (level 3) on the shared logger, under the name the media engine's nodes log by. */
    public static void debug(String tag, String message) {
        INSTANCE.log(tag, "", 3, message);
    }

    /** An info line (level 4) on the shared logger, under the name the MMKV data repair logs by. */
    public static void info(String tag, String message) {
        INSTANCE.log(tag, "", 4, message);
    }

    /** An info line (level 4) on the shared logger, under the name the engine's remote config holder logs by. */
    public static void log(String tag, String message) {
        info(tag, message);
    }

    /** A warning line (level 5) on the shared logger, under the name the queue serializer logs by. */
    public static void warn(String tag, String message) {
        INSTANCE.log(tag, "", 5, message);
    }

    /** An error line (level 6) on the shared logger, under the name the engine info dumpers log by. */
    public static void error(String tag, String message) {
        INSTANCE.log(tag, "", 6, message);
    }

    /**
     * Priorities 2 to 7 follow android.util.Log, from VERBOSE to ASSERT. Any other value falls
     * back to the info label.
     */
    public static String levelName(int priority, boolean full) {
        if (priority != 2) {
            if (priority != 3) {
                if (priority != 4) {
                    if (priority != 5) {
                        if (priority != 6) {
                            if (priority != 7) {
                                return full ? AppUtils.stripNoiseChars("Inf$o") : AppUtils.stripNoiseChars("I");
                            }
                            return AppUtils.stripNoiseChars(full ? "Non$e" : "N");
                        }
                        return AppUtils.stripNoiseChars(full ? "Err$or" : "E");
                    }
                    return AppUtils.stripNoiseChars(full ? "War$n" : "W");
                }
                return full ? AppUtils.stripNoiseChars("Inf$o") : AppUtils.stripNoiseChars("I");
            }
            return AppUtils.stripNoiseChars(full ? "Deb$ug" : "D");
        }
        return AppUtils.stripNoiseChars(full ? "Tra$ce" : "T");
    }

    /**
     * Formats value as pretty JSON, a stack trace or plain text, then prints it one line at a
     * time.
     */
    public final void log(String tag, String message, int level, Object value) {
        String strJoinWithSeparator;
        // Two threads may both run this check at first use. That only repeats the same isLoggable
        // lookup.
        if (!this.initialized) {
            this.debugLoggable = Log.isLoggable(AppUtils.stripNoiseChars("koc$hav%a.f&orc'elo(ggi)ng"), Log.VERBOSE);
            this.initialized = true;
        }
        // Below INFO and level 7 are only printed when forced logging is on
        if (this.debugLoggable || this.enabled || (level != 7 && level >= 4)) {
            String strStripNoiseChars = AppUtils.stripNoiseChars("KVA");
            try {
                // A string that parses as a JSON object or array is pretty-printed; any other
                // string is printed as it is.
                if (value instanceof String) {
                    JsonObject2 jsonObject = ValueConverter.toJsonObject(value);
                    if (jsonObject != null) {
                        strJoinWithSeparator = jsonObject.toPrettyString();
                    } else {
                        JsonArray2 jsonArray = ValueConverter.toJsonArray(value);
                        strJoinWithSeparator = jsonArray != null ? jsonArray.toPrettyString() : (String) value;
                    }
                } else if (value instanceof JsonObject2) {
                    strJoinWithSeparator = ((JsonObject2) value).toPrettyString();
                } else if (value instanceof JsonArray2) {
                    strJoinWithSeparator = ((JsonArray2) value).toPrettyString();
                } else if (value instanceof Throwable) {
                    strJoinWithSeparator = Log.getStackTraceString((Throwable) value);
                } else {
                    strJoinWithSeparator = value == null ? AppUtils.stripNoiseChars("nul$l") : value.toString();
                }
            } catch (Throwable e) {
                strJoinWithSeparator = AppUtils.stripNoiseChars("");
            }
            String strFormatTag = StringFormatter.formatTag(strStripNoiseChars);
            String strFormatTag2 = StringFormatter.formatTag(message);
            String strJoinWithSeparator2 = LongAppender.joinWithSeparator("/", strFormatTag, tag);
            // Each line becomes its own logcat entry under the same tag, so multi-line stack
            // traces and pretty JSON stay attributed.
            for (String str : LongAppender.joinWithSeparator(": ", strFormatTag2, strJoinWithSeparator).split(AppUtils.stripNoiseChars("\n"))) {
                Log.println(level, strJoinWithSeparator2, str);
            }
        }
    }
}
