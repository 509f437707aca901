/*
 * Saved state for a suspended WebServiceImpl.invokeRouted call, holding the resume point in label
 * and the awaited Boolean in result. On resumption it sets the sign bit and re-enters invokeRouted
 * with null arguments, which reads both values back from here.
 */
package app.service3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WebServiceImpl service;

    public LookupContinuation(WebServiceImpl webServiceImpl, Continuation<? super LookupContinuation> completion) {
        super((Continuation) completion);
        this.service = webServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells invokeRouted to resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.invokeRouted(null, null, null, null, this);
    }
}
