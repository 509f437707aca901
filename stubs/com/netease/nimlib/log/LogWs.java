/*
 * Stand-in for the NetEase IM SDK's live log channel (it streams the SDK's log lines over a
 * WebSocket to the maker's debugging service, which can't be had here): no channel is ever open,
 * so a line handed to it goes nowhere; the SDK's log file keeps it.
 */
package com.netease.nimlib.log;

public final class LogWs {

    private LogWs() {
    }

    /** Streams one log line; with no channel open it is dropped. */
    public static void sendLog(String line) {
    }
}
