package com.netease.nimlib.log.c;

/**
 * Short-hand log entry points of the SDK: d and e write under a tag, and LogProxy gives the
 * facade's tagged methods under this class.
 */
public final class LogManager {

    private LogManager() {
    }

    /** The logging facade, with a plain warning in addition. */
    public abstract static class LogProxy extends com.netease.nimlib.log.facade.LogProxy {
        private LogProxy() {
        }

        public static void logWarn(String tag, String message) {
            getLogger().warn(withTag(tag), raw(message));
        }
    }

    public static void d(String tag, String message) {
        LogProxy.logDebug(tag, message);
    }

    public static void e(String tag, String message) {
        LogProxy.logError(tag, message);
    }

    public static void e(String tag, String message, Throwable th) {
        LogProxy.logFatal(tag, message, th);
    }
}
