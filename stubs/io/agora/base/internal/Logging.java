/*
 * Stand-in for the Agora SDK's internal Logging (the RTC engine is a device/server SDK that the
 * build does not have): tagged log lines, written to Logcat.
 */
package io.agora.base.internal;

import android.util.Log;

public final class Logging {

    private Logging() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static final class Logger {
        private Logger() {
        }

        public static void debug(String tag, String message) {
            Log.d(tag, message);
        }

        public static void info(String tag, String message) {
            Log.i(tag, message);
        }

        /** A message still held in its builder. */
        public static void info(String tag, CharSequence message) {
            Log.i(tag, String.valueOf(message));
        }

        public static void warn(String tag, String message) {
            Log.w(tag, message);
        }

        public static void error(String tag, String message) {
            Log.e(tag, message);
        }

        public static void error(String tag, String message, Throwable th) {
            Log.e(tag, message, th);
        }
    }
}
