/*
 * Suspended state of CallHelper.tryToCharge, keeping the tracker and scene across the suspension.
 * On resume, invokeSuspend saves the value in result, sets the sign bit of label and re-enters
 * tryToCharge with null and zero placeholders and itself as the last argument.
 */
package app.call4;

import app.request2.TextValue;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventSceneContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public TextValue tracker;

    public EventScene scene;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallHelper.tryToCharge(null, null, null, null, null, 0L, this);
    }

    public EventSceneContinuation(Continuation continuation) {
        super(continuation);
    }
}
