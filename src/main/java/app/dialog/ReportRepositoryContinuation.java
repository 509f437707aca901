/*
 * Resume state for ReportRepository.reportAndMaybeBlock. It holds the step, the awaited result,
 * and the user id, block flag and repository saved across the report request. invokeSuspend stores
 * the result, sets step's sign bit to mark a resume and re-enters with null and false, which step
 * 1 replaces with the saved values.
 */
package app.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportRepositoryContinuation extends ContinuationImpl {
    public boolean blockFlag;
    public String userId;
    public Object result;
    public int step;
    public ReportRepository repository;
    public final ReportRepository owner;

    public ReportRepositoryContinuation(ReportRepository owner, Continuation<? super ReportRepositoryContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.step |= Integer.MIN_VALUE;
        return owner.reportAndMaybeBlock(null, null, this, false);
    }
}
