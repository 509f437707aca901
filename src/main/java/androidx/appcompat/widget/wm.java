package androidx.appcompat.widget;

import app.liveroom.ui.PrivateRoomCallHandler;

/**
 * A runnable of the app's kept under an appcompat package name: what it does is picked by type, on
 * the target given. Type 2: the private room call's status timeout, which ends the call as the
 * handler's close-timeout step does. Type 4 is MediaProjectionRecordController's delayed step
 * (live part; not written here).
 */
public final class wm implements Runnable {
    public final Object target;
    public final int type;

    public wm(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 2:
                ((PrivateRoomCallHandler) target).cleanupRunnable.run();
                return;
            default:
                return;
        }
    }
}
