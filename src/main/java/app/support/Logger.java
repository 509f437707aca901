package app.support;

import android.util.Log;

import app.text.StringDecoder;

@SuppressWarnings("unused")
public final class Logger {

    /**
     * Read once at class load, so a property change has no effect until the process restarts.
     */
    public static final boolean DEBUG_ENABLED =
            Log.isLoggable(StringDecoder.decode("NPY$_"), Log.VERBOSE);

    /** {@link #DEBUG_ENABLED} under the name the tran service reads it by. */
    public static final boolean enabled = DEBUG_ENABLED;

    /** A log channel, as callers hold a tag they log by (app.runtime.TaskRunnable's network error). */
    public abstract static class Channel {
    }

    public static final class LogTag extends Channel {
        public final String tag;

        public LogTag(final String name) {
            // The tag is the prefix followed by at most 19 characters of the name.
            final int maxL = (int) (21L + (0L - 2L));  // 19
            final int length = name.length();
            // Positive only when the name is longer than 19; a 25-character name keeps its first
            // 19.
            final int overflow = length - maxL;

            this.tag = StringDecoder.decode("NPY$_") + (overflow > 0 ? name.substring(0, maxL) : name);
        }

        @Override
        public final String toString() {
            return this.tag;
        }
        //-------------------------- End of LogTag --------------------------
    }

    public static void info(final LogTag tag, final String text) {
        // String.valueOf turns a null text into "null" instead of throwing.
        if (DEBUG_ENABLED) Log.i(tag.tag, String.valueOf(text));
    }

    public static void debug(final LogTag tag, final String text) {
        if (DEBUG_ENABLED) Log.d(tag.tag, String.valueOf(text));
    }

    /** debug with the tag as a name, the form the KYC screen's back key logs by (TranManager.LOG_TAG). */
    public static void debug(final String tag, final String text) {
        debug(new LogTag(tag), text);
    }

    public static void error(final LogTag tag, final String text) {
        if (DEBUG_ENABLED) Log.e(tag.tag, String.valueOf(text));
    }
    //-------------------------- End of Logger --------------------------

    /** debug under the name the pay handlers log a reply by. */
    public static void log(final LogTag tag, final String text) {
        debug(tag, text);
    }

    /** debug and error under the short names the IPU handler logs by. */
    public static void d(final LogTag tag, final String text) {
        debug(tag, text);
    }

    public static void e(final LogTag tag, final String text) {
        error(tag, text);
    }
}
