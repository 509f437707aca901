/*
 * Holds the suspended state of CallManager.startCall so that the function can stop and later
 * continue. The command, user info and text fields keep its working values across a suspension.
 * invokeSuspend records the resumed value and re-enters startCall on owner with this object as its
 * continuation.
 */
package app.login;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.ServerCallCmd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of CallManager.startCall.
public final class CallManagerSuspendContinuation extends ContinuationImpl {

    public int label;

    public CallManager observer;

    public ServerCallCmd cmd;

    public UserInfo userInfo;

    public String firstText;

    public String secondText;

    public final CallManager owner;

    public Object result;

    public CallManagerSuspendContinuation(CallManager callManager, Continuation<? super CallManagerSuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so the function can read it from this
        // object.
        this.result = obj;
        // Flags the state as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // A null command is passed because the resumed call continues from the saved fields and
        // label.
        return CallManager.startCall(this.owner, null, this);
    }
}
