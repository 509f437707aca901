/*
 * Continuation state for NativeCallRouter.callHandler. Across a suspension it holds the resumed
 * value, the state label and the result callback. On resumption it calls callHandler again,
 * passing itself.
 */
package app.jsbridge4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import callbacks.MapResultCallback;

public final class CallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MapResultCallback callback;
    public final NativeCallRouter owner;
    
    public CallContinuation(NativeCallRouter owner, Continuation<? super CallContinuation> completion) {
        super((Continuation)completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells callHandler that this object is being resumed, so it clears the bit
        // and reuses the stored label and callback. Name, params and callback are passed as null
        // because state 1 does not read them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callHandler(null, null, null, this);
    }
}
