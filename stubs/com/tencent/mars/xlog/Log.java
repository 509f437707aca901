package com.tencent.mars.xlog;


/**
 * Stand-in for Tencent Mars xlog's logging front (the native library is not served): lines at or
 * above the level of the appender set with {@link #setLogImp} go to android.util.Log, the only
 * sink here (the console flag is kept but there is no other output).
 */
public final class Log {
    private static final int DEBUG = 1;
    private static final int INFO = 2;
    private static final int WARN = 3;
    private static final int ERROR = 4;

    private static Xlog impl;
    private static boolean consoleLogOpen = true;

    private Log() {
    }

    public static void setLogImp(Xlog imp) {
        impl = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    private static boolean enabled(int level) {
        return impl == null || level >= impl.level;
    }

    public static void v(String tag, String msg) {
        if (enabled(Xlog.LEVEL_VERBOSE)) android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (enabled(DEBUG)) android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (enabled(INFO)) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (enabled(WARN)) android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (enabled(ERROR)) android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String msg) {
        if (enabled(ERROR)) android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
