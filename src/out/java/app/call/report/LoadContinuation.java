/*
 * Resume state for CallReporter.loadStatus: invokeSuspend saves the resumed result in L$0, marks
 * label, and calls loadStatus again with the reporter in this$0, a null second argument and this
 * object.
 */
package app.call.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public final CallReporter this$0;

    public LoadContinuation(CallReporter callReporter, Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = callReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return CallReporter.loadStatus(this.this$0, null, this);
    }
}
