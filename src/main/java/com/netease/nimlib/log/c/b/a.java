package com.netease.nimlib.log.c.b;

import com.netease.nimlib.log.facade.LogProxy;

/**
 * The SDK's log calls under their short names, as the login manager makes them: each hands on to
 * LogProxy (O the core log, c verbose, d info, e error, f warning; d() flushes).
 */
public final class a {

    private a() {
    }

    /** Same as LogProxy.logCore. */
    public static void O(String message) {
        LogProxy.logCore(message);
    }

    /** Same as LogProxy.logVerbose. */
    public static void c(String tag, String message) {
        LogProxy.logVerbose(tag, message);
    }

    /** Same as LogProxy.logInfo. */
    public static void d(String tag, String message) {
        LogProxy.logInfo(tag, message);
    }

    /** Same as LogProxy.logError. */
    public static void e(String tag, String message) {
        LogProxy.logError(tag, message);
    }

    /** Same as LogProxy.logError with the throwable. */
    public static void e(String tag, String message, Throwable throwable) {
        LogProxy.logError(tag, message, throwable);
    }

    /** Same as LogProxy.logWarn. */
    public static void f(String tag, String message) {
        LogProxy.logWarn(tag, message);
    }

    /** Same as LogProxy.flush. */
    public static void d() {
        LogProxy.flush();
    }
}
