package com.netease.nimlib.log;

/**
 * The SDK's info log under the name the sync event manager uses: hands on to Logger.info.
 */
public final class NimLog {
    private NimLog() {
    }

    public static void info(String message) {
        Logger.info(message);
    }
}
