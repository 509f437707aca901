/*
 * Forwards the player's play callback to the controller's eventListener as a fixed event name plus
 * the content type. Nothing happens when no listener is set, and a null content type is replaced
 * before the call.
 */
package upload;

import norlalio.PlayerCallback;

import app.text.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayCallbackBridge implements PlayerCallback {
    public final VideoCallController controller;

    public PlayCallbackBridge(VideoCallController videoCallController) {
        this.controller = videoCallController;
    }

    @Override
    public final void onPlay(String contentType) {
        Function2<String, String, Unit> function2 = this.controller.eventListener;
        if (function2 != null) {
            function2.invoke(AppUtils.stripNoiseChars("pla$y"), contentType == null ? AppUtils.stripNoiseChars("") : contentType);
        }
    }
}
