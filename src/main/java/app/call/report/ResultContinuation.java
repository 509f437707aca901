/*
 * Resume state for CallStateGuard.check: invokeSuspend stores the resumed result in L$0, marks
 * label, and hands this object back to check together with the guard held in this$0.
 */
package app.call.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public CallStateGuard L$2;
    public int label;
    public final CallStateGuard this$0;

    public ResultContinuation(CallStateGuard callStateGuard, Continuation<? super ResultContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = callStateGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return CallStateGuard.check(this.this$0, this);
    }
}
