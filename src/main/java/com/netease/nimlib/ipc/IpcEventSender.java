package com.netease.nimlib.ipc;

/** IpcHelper's messages to the UI process, under the name its callers use. */
public final class IpcEventSender extends IpcHelper {

    private IpcEventSender() {
    }
}
