package com.netease.nimlib.ipc;

/**
 * The core's messages to the UI process under the SDK's short name (a status change, a login
 * reply): IpcHelper.send.
 */
public final class e {

    private e() {
    }

    public static void a(Object message) {
        IpcHelper.send(message);
    }
}
