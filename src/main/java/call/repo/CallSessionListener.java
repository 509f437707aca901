package call.repo;

import app.call.report.CallReporter;

import app.avatar3.CallEndReason;

import app.avatar3.CallScene;

import app.pk.call.CallSnapshot;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

/**
 * requestCallData and syncUserInfo take a Continuation2 as their last argument, which follows the
 * suspend-function calling convention.
 */
public interface CallSessionListener {
    Object requestCallData(String anchorId, Continuation<? super UserInfo> continuation);

    void reportCallStatus(CallReporter.CallRecordStatus status, int errorCode,
                          String message, CallEndReason reason,
                          String requestTag, CallScene scene);

    Object syncUserInfo(UserInfo userInfo, Continuation<? super Unit> continuation);

    /**
     * targetUserId is a boxed Integer, so callers may pass null.
     */
    void startCall(String sessionId, String source, int sourceId,
                   CallEndReason reason, String requestTag,
                   Integer targetUserId, CallExtraInfo callExtraInfo);

    int getCallStatus();

    String getSessionId();

    /** getSessionId, the ring sound's path, under the name the incoming-call controller reads it by. */
    default String getRingtoneSource() {
        return getSessionId();
    }

    /** getCallStatus, the seconds a call rings before it times out, under the incoming-call controller's name. */
    default int getRingTimeoutSeconds() {
        return getCallStatus();
    }

    void handleCallEvent(CallSnapshot callSnapshot);
}
