package com.netease.nimlib.ipc;

/** IpcHelper's messages to the UI process, for the sync of SDK state. */
public final class IpcSync extends IpcHelper {

    private IpcSync() {
    }

    /** The SDK config changed; the UI process would reload it (here: the same process). */
    public static void onSdkConfigChanged() {
        send("sdk config changed");
    }
}
