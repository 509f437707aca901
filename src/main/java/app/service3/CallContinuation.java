/*
 * Saved state for a suspended WebServiceImpl.invokeLocal call: the ResultCallback in callback, the
 * resume point in label and the command's outcome in result. When resumed, it flags itself and
 * re-enters invokeLocal with null arguments, and invokeLocal reads everything back from here.
 */
package app.service3;

import app.game.web.MapCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CallContinuation extends ContinuationImpl {
    public MapCallback callback;
    public int label;
    public Object result;
    public final WebServiceImpl service;

    public CallContinuation(WebServiceImpl webServiceImpl, Continuation<? super CallContinuation> completion) {
        super((Continuation) completion);
        this.service = webServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells invokeLocal to resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        WebServiceImpl webServiceImpl = WebServiceImpl.INSTANCE;
        return this.service.invokeLocal(null, null, null, this);
    }
}
