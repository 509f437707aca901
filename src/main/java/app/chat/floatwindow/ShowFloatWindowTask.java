package app.chat.floatwindow;

import app.dispatch2.AuditScene;
import app.liveroom3.LiveRoomController;
import app.registry.OverlayRegistry;
import app.text.AppUtils;
import app.util3.AppLogger;

import handle.OverlayHandle;

public final class ShowFloatWindowTask implements Runnable {
    @Override
    public final void run() {
        // Acts only when the window was hidden by a call. Clearing the flag first makes repeat
        // runs do nothing.
        if (FloatWindowManager.hiddenByCall) {
            FloatWindowManager.hiddenByCall = false;
            OverlayHandle floatWindow = OverlayRegistry.find(AppUtils.stripNoiseChars("tag$_fl%oat&_pi'p"));
            if (floatWindow != null) {
                floatWindow.show();
            }
            LiveRoomController controller = FloatWindowManager.reportCallback;
            if (controller != null) {
                // Deferred by 500 ms on the controller's own handler.
                controller.handler.postDelayed(new AuditScene(controller, 5), 500L);
            }
            AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ag%ora&Flo'atU(til"), AppUtils.stripNoiseChars("cal$lin%g e&nd 're (sho)w"));
        }
    }
}
