/*
 * Holds the suspended state of CallManager.downloadHoverVideo so that the function can stop and
 * later continue. The public fields keep its working values across a suspension. owner fixes which
 * CallManager the resumed call runs against, and invokeSuspend re-enters downloadHoverVideo with
 * this object as its continuation.
 */
package app.login;

import chat.beltevik.videocall.msg.nimsdk.customcmd.ServerCallCmd;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of CallManager.downloadHoverVideo.
public final class CallManagerContinuation extends ContinuationImpl {

    public CallManager observer;

    public File file;

    public String firstText;

    public ServerCallCmd cmd;

    public Object result;

    public final CallManager owner;

    public int label;

    public String secondText;

    public String thirdText;

    public CallManagerContinuation(CallManager callManager, Continuation<? super CallManagerContinuation> continuation) {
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
        // The command argument is null because the resumed call continues from the saved fields
        // and label.
        return CallManager.downloadHoverVideo(this.owner, null, this);
    }
}
