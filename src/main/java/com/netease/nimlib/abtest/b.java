package com.netease.nimlib.abtest;

/**
 * The link experiments under the SDK's short name, as the login manager reads them from
 * AbTestConfig: q the WebSocket link, r the QUIC link, s the TCP failures before switching link,
 * t the next link's connect timeout, u reporting a next-link failure while logged in (skip on
 * error), v the manual retry on the next link, C the foreground reconnect strategy (a guess).
 */
public final class b {

    private b() {
    }

    public static boolean q() {
        return AbTestConfig.isWebsocketLinkEnabled();
    }

    public static boolean r() {
        return AbTestConfig.isQuicLibraryLinkEnabled();
    }

    public static int s() {
        return AbTestConfig.getQuicLinkNextFailedCount();
    }

    public static long t() {
        return AbTestConfig.getQuicLinkNextConnectTimeout();
    }

    public static boolean u() {
        return AbTestConfig.isQuicLinkNextSkipOnError();
    }

    public static boolean v() {
        return AbTestConfig.isQuicLinkNextManualRetry();
    }

    public static boolean C() {
        return AbTestConfig.isForegroundReconnectStrategyEnabled();
    }
}
