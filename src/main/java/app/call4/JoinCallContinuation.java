/*
 * Suspended state of CallHelper.startSystemCall. The channel token, scene, join type, user id,
 * tracker and a five-argument function are held in fields while it waits. On resume, invokeSuspend
 * stores the value in result, sets the sign bit of label and calls startSystemCall again with
 * three nulls and itself.
 */
package app.call4;

import app.avatar3.CallScene;
import app.avatar3.CallType;
import app.request2.TextValue;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinCallContinuation extends ContinuationImpl {
    public String channelToken;
    public CallScene callType;
    public Function5 request;
    public TextValue tracker;
    public Object result;
    public int label;
    public CallType joinType;
    public EventScene scene;
    public String userId;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallHelper.startSystemCall(null, null, null, this);
    }

    public JoinCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
