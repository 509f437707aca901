package com.netease.nimlib.ipc;

import com.netease.nimlib.log.Logger;

/**
 * Messages from the IM core to the UI process (report events, app state, NTP updates). Here the
 * core runs in the app's own process, so there is no other process to bind or send to: each
 * message is written to the SDK log instead.
 */
public class IpcHelper {

    private static volatile boolean prepared;

    protected IpcHelper() {
    }

    /** Readies the channel to the UI process; with no second process there is nothing to set up. */
    public static void prepare() {
        prepared = true;
        Logger.log("ipc prepared (single process)");
    }

    /** Binds to the UI process; there is none apart from this one. */
    public static void connect() {
        Logger.log("ipc connect: the UI runs in this process" + (prepared ? "" : " (not prepared)"));
    }

    public static void send(Object message) {
        Logger.log("ipc message for the UI process: " + message);
    }

    public static void sendReportEvent(String eventJson) {
        send(eventJson);
    }

    public static void dispatch(Object event) {
        send(event);
    }

    public static void dispatchJson(String eventJson) {
        send(eventJson);
    }
}
