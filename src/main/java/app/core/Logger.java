package app.core;

import android.util.Log;

import app.paysdk.PaymentManager;
import app.text.StringDecoder;

/**
 * Every method logs only when the payment manager's debug flag is on or the property check passed,
 * and otherwise returns at once.
 */
public final class Logger {

    /**
     * 是否开启调试 "adb shell setprop log.tag.<TAG> <THRE>"
     * THRE ：VERBOSE、DEBUG、INFO、WARN、ERROR、ASSERT、SUPPRESS（禁止打印）
     */
    public static final boolean DEBUG = (Log.isLoggable(StringDecoder.decode("NPa$y_"), Log.VERBOSE));

    /**
     * DEBUG is read once when the class loads, so a changed log property takes effect only in a
     * new process.
     */
    public static void error(LogTag tag, String message) {
        if (!PaymentManager.INSTANCE.debug && !DEBUG) {
            return;
        }
        Log.e(tag.toString(), String.valueOf(message));
    }

    public static void info(LogTag tag, String message) {
        if (!PaymentManager.INSTANCE.debug && !DEBUG) {
            return;
        }
        Log.i(tag.toString(), String.valueOf(message));
    }

    public static void debug(LogTag tag, String message) {
        if (!PaymentManager.INSTANCE.debug && !DEBUG) {
            return;
        }
        Log.d(tag.toString(), String.valueOf(message));
    }

    public static void warn(LogTag tag, String message) {
        if (!PaymentManager.INSTANCE.debug && !DEBUG) {
            return;
        }
        Log.w(tag.toString(), String.valueOf(message));
    }

    /**
     * Behaves the same as error.
     */
    public static void logError(LogTag tag, String message) {
        if (!PaymentManager.INSTANCE.debug && !DEBUG) {
            return;
        }
        Log.e(tag.toString(), String.valueOf(message));
    }

    // The same writes under the short names the Google Play pay manager calls them by.
    public static void i(LogTag tag, String message) {
        info(tag, message);
    }

    public static void e(LogTag tag, String message) {
        error(tag, message);
    }

    public static void w(LogTag tag, String message) {
        warn(tag, message);
    }

    public static void d(LogTag tag, String message) {
        debug(tag, message);
    }

    /**
     * The tag type under the name the billing callbacks (app.billing2) hold BillingManager.logTag by;
     * LogTag is its one kind.
     */
    public static class Tag {
    }

    /** debug for a tag held as Tag (the billing callbacks' form): logs under its name as debug does. */
    public static void debug(Tag tag, String message) {
        if (!PaymentManager.INSTANCE.debug && !DEBUG) {
            return;
        }
        Log.d(tag.toString(), String.valueOf(message));
    }

    /** error for a tag held as Tag (the billing callbacks' form): logs under its name as error does. */
    public static void error(Tag tag, String message) {
        if (!PaymentManager.INSTANCE.debug && !DEBUG) {
            return;
        }
        Log.e(tag.toString(), String.valueOf(message));
    }

    /** logError for a tag held as Tag (the purchase acknowledgement's form, app.profile3.PurchaseFeedHandler): as error does. */
    public static void logError(Tag tag, String message) {
        error(tag, message);
    }

    public static final class LogTag extends Tag {

        /**
         * Android平台限定日志tag最多为23个字符
         */
        public static final int MAX_LENGTH = 23 - StringDecoder.decode("NPa$y_").length();

        public final String name;

        public LogTag(String name) {
            // Names longer than MAX_LENGTH are cut to their first MAX_LENGTH characters, so prefix
            // plus name stays within the 23-character limit.
            int cap = name.length() - MAX_LENGTH;
            this.name = StringDecoder.decode("NPa$y_") + (cap > 0 ? name.substring(0, MAX_LENGTH) : name);
        }

        @Override
        public final String toString() {
            return name;
        }
    }

}
