/*
 * Static logging front end: every method gets a LogBase through getLogger, puts the global tag
 * ahead of the caller's tag with withTag, passes the message through raw unchanged and calls one
 * level method on LogBase. init stores the LogBase and the global tag and configures the backend.
 * Until init runs, calls go to LogBase.getInstance() with no global tag. The short names (v, d, w,
 * e, error, debug, log) delegate to longer methods, so changing the level of a long method also
 * changes every alias that forwards to it. flush reaches only the LogBase given to init.
 */
package com.netease.nimlib.log.facade;

import app.camera.impl.LongAppender;

import strings.StringFormatter;

import app.text.AppUtils;

import com.netease.nimlib.log.c.LogBase;

import android.text.TextUtils;

public abstract class LogProxy {
    /**
     * Set only by init. While it is null, getLogger falls back to the LogBase singleton and flush
     * does nothing.
     */
    private static LogBase logger;

    /**
     * Global tag set by init. When it is null or empty, withTag adds no prefix.
     */
    private static String tag;

    /**
     * Identity pass-through applied to every message before it reaches LogBase.
     */
    public static String raw(String message) {
        return message;
    }

    public static String withTag(String prefix) {
        // With a global tag set, the result is the first delimiter, the tag, the second delimiter
        // and then prefix. With no tag, prefix comes back unchanged.
        if (!TextUtils.isEmpty(tag)) {
            return AppUtils.stripNoiseChars("[") + tag + AppUtils.stripNoiseChars("]") + prefix;
        }

        return prefix;
    }

    public static void init(LogBase logBase, String logTag, String name, String path, int
            level, int fileSize, int remain, boolean reset, LogBase.LogFilter logFilter) {
        logger = logBase;
        tag = logTag;
        // The instance is stored before it is configured, so later calls reach it. configure
        // receives the remaining arguments unchanged.
        logBase.configure(name, path, level, fileSize, remain, reset, logFilter);
    }

    public static void logInfo(String tag, String format) {
        getLogger().verbose(withTag(tag), raw(format));
    }

    public static void logError(String tag, String format) {
        getLogger().error(withTag(tag), raw(format));
    }

    public static void logUi(String format) {
        getLogger().info(withTag(AppUtils.stripNoiseChars("ui")), raw(format));
    }

    public static void logCore(String format) {
        getLogger().info(withTag(AppUtils.stripNoiseChars("cor$e")), raw(format));
    }

    public static void logDebug(String tag, String format) {
        getLogger().debug(withTag(tag), raw(format));
    }

    public static void logDebugTagged(String tag, String format) {
        getLogger().warn(withTag(tag), raw(format));
    }

    public static void logVerbose(String tag, String format) {
        getLogger().info(withTag(tag), raw(format));
    }

    public static void logThrowable(String tag, Throwable th) {
        // Logs only the throwable, with a fixed message from stripNoiseChars in place of caller
        // text.
        getLogger().warn(withTag(tag), raw(AppUtils.stripNoiseChars("")), th);
    }

    public static void logWarnWithThrowable(String tag, String format, Throwable th) {
        getLogger().info(withTag(tag), raw(format), th);
    }

    public static void logDebugWithThrowable(String tag, String format, Throwable th) {
        getLogger().warn(withTag(tag), raw(format), th);
    }

    public static void logTest(String format) {
        getLogger().debug(withTag(AppUtils.stripNoiseChars("tes$t")), raw(format));
    }

    public static void logDebug(String tag, String format, Throwable th) {
        getLogger().debug(withTag(tag), raw(format), th);
    }

    public static void logInfo(String tag, String str, Throwable throwable) {
        getLogger().verbose(withTag(tag), raw(str), throwable);
    }

    public static LogBase getLogger() {
        return logger == null ? LogBase.getInstance() : logger;
    }

    public static void flush() {
        // Only the LogBase installed by init is flushed; the fallback singleton returned by
        // getLogger is not.
        if (logger != null) {
            logger.flushPending();
        }
    }

    public static void logFatal(String tag, String format, Throwable th) {
        getLogger().error(withTag(tag), raw(format), th);
    }

    // Other names the callers use: the level is the one the name says.
    public static void logWarn(String tag, String format) {
        getLogger().warn(withTag(tag), raw(format));
    }

    public static void logFatal(String tag, String format) {
        getLogger().error(withTag(tag), raw(format));
    }

    public static void logError(String tag, String format, Throwable th) {
        getLogger().error(withTag(tag), raw(format), th);
    }

    public static void logInfoWithThrowable(String tag, String format, Throwable th) {
        getLogger().info(withTag(tag), raw(format), th);
    }

    public static void log(String format) {
        logCore(format);
    }

    public static void v(String tag, String format) {
        getLogger().verbose(withTag(tag), raw(format));
    }

    public static void d(String tag, String format) {
        getLogger().debug(withTag(tag), raw(format));
    }

    public static void debug(String tag, String format) {
        d(tag, format);
    }

    public static void info(String tag, String format) {
        getLogger().info(withTag(tag), raw(format));
    }

    public static void w(String tag, String format) {
        logWarn(tag, format);
    }

    public static void e(String tag, String format) {
        logFatal(tag, format);
    }

    /** Same as logError with a throwable. */
    public static void e(String tag, String format, Throwable th) {
        logError(tag, format, th);
    }

    public static void error(String tag, String format) {
        logFatal(tag, format);
    }

    public static void error(String tag, String format, Throwable th) {
        logError(tag, format, th);
    }

    public static String formatMessage(String messageNameProcess, String format) {
        // Joins the normalized name and format through LongAppender.concat, with ": " as its first
        // argument.
        return LongAppender.concat(": ", StringFormatter.normalize(messageNameProcess), format);
    }
}
