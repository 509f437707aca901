/*
 * Continuation for PayProductCache.requestOrder. On resumption invokeSuspend stores the result,
 * sets the sign bit of label, and calls requestOrder again with null arguments and itself as
 * continuation, returning whatever that call returns.
 */
package upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.pay.PayRequest;

public final class SuspendStateMachine extends ContinuationImpl {
    public String key;
    public int label;
    public Object result;
    public PayRequest pending;
    public String tag;

    public final PayProductCache repository;

    public SuspendStateMachine(PayProductCache repository, Continuation<? super SuspendStateMachine> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.requestOrder(null, null, this);
    }
}
