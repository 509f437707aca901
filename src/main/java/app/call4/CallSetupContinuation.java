/*
 * Holds the locals of CallHelper.placeCall while it is suspended. On resume, invokeSuspend stores
 * the value in suspendResult, marks label and calls placeCall again, passing null and false
 * placeholders and itself as the final argument.
 */
package app.call4;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallSetupContinuation extends ContinuationImpl {
    public boolean isActive;
    public CallExtraInfo callInfo;
    public String channelId;
    public Enum scene;
    public Object suspendResult;
    public int label;
    public Object extraResult;
    public ResultCallback callback;
    public Object context;
    public Object otherId;
    public Object callData;
    public Object tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // OR-ing in Integer.MIN_VALUE keeps the saved step in the low bits while setting the sign
        // bit to mark a resume.
        this.label |= Integer.MIN_VALUE;
        return CallHelper.placeCall(null, null, null, null, null, null, null, null, null, false, this);
    }

    public CallSetupContinuation(Continuation continuation) {
        super(continuation);
    }
}
