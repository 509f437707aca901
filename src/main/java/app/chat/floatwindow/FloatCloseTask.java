package app.chat.floatwindow;

import app.liveroom3.LiveRoomController;
import app.chat.ui.LiveRoomFragment;
import app.registry.OverlayRegistry;
import app.text.AppUtils;
import app.util3.AppLogger;

import org.greenrobot.eventbus.EventBus;

import handle.OverlayHandle;

/**
 * Flags are cleared and the overlay cancelled before the controller is released. reportCallback is
 * then nulled, so later tasks find no controller.
 */
public final class FloatCloseTask implements Runnable {
    public final boolean dismissDialog;
    public final boolean keepAlive;
    public final String message;

    public FloatCloseTask(String message, boolean dismissDialog, boolean keepAlive) {
        this.dismissDialog = dismissDialog;
        this.keepAlive = keepAlive;
        this.message = message;
    }

    @Override
    public final void run() {
        FloatWindowManager.floatVisible = false;
        FloatWindowManager.hiddenByCall = false;
        OverlayHandle floatWindow = OverlayRegistry.find(AppUtils.stripNoiseChars("tag$_fl%oat&_pi'p"));
        if (floatWindow != null) {
            floatWindow.cancel();
        }
        LiveRoomController controller = FloatWindowManager.reportCallback;
        if (controller != null) {
            controller.muteAllStreams();
        }
        LiveRoomController releaseController = FloatWindowManager.reportCallback;
        boolean dismiss = this.dismissDialog;
        if (releaseController != null) {
            AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("rel$eas%e"));
            releaseController.setActive(false);
            releaseController.channelInfo = null;
            releaseController.roomSession = null;
            releaseController.running.set(false);
            EventBus dispatcher = EventBus.getDefault();
            // The controller is unregistered only when it is registered, so repeated closes do not
            // unregister twice.
            if (dispatcher.isRegistered(releaseController)) {
                dispatcher.unregister(releaseController);
            }
            // When dismissing a dialog, leaveRoom gets false and the chat room is kept. Otherwise
            // leaveRoom gets true and exitChatRoom also runs.
            releaseController.leaveRoom(!dismiss, keepAlive);
            if (!dismiss) {
                releaseController.exitChatRoom();
            }
        }
        FloatWindowManager.reportCallback = null;
        String message = this.message;
        if (!dismiss) {
            String tag = LiveRoomFragment.TAG;
            // A null message is replaced by a fallback string.
            LiveRoomFragment.Companion.exitRoom(message == null ? AppUtils.stripNoiseChars("") : message);
        }
        FloatWindowManager.joinOrLeaveRoom(message, false);
    }
}
