/*
 * Bridges call events to Kotlin function-typed listener fields that a call screen assigns
 * directly. The constructor only forwards the chat id and extra call info to the base handler. The
 * face-detected accessor pair has no field of its own; it reads and writes onUserOffline.
 */
package app.agora;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.thirdlib.agora_ui.handler.AgoraOtherEventHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AgoraCallEvents extends AgoraOtherEventHandler {

    public Function0<Unit> onAnswer;
    public Function0<Unit> onReject;
    public Function0<Unit> onHangUp;
    public Function0<Unit> onCameraSwitch;
    public Function0<Unit> onRemoteJoin;
    public Function0<Unit> onConnected;
    public Function1<? super Integer, Unit> onNetworkQuality;
    public Function1<? super Integer, Unit> onVolumeChanged;
    public Function1<? super Integer, Unit> onUserOffline;
    public Function0<Unit> onTimeout;

    /** The face-count listener (onUserOffline, which onFacePositionChanged hands the face count to), as the call screen sets it. */
    public final Function1<? super Integer, Unit> getOnFaceDetected() {
        return onUserOffline;
    }

    /**
     * Writes the onUserOffline field, so setting a face listener replaces any user-offline
     * listener, and setting onUserOffline replaces it back.
     */
    public final void setOnFaceDetected(Function1<? super Integer, Unit> listener) {
        onUserOffline = listener;
    }

    public AgoraCallEvents(String chatId, CallExtraInfo callExtraInfo) {
        super(chatId, callExtraInfo);
    }
}
