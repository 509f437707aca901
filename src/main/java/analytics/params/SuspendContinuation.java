/*
 * Continuation for MainActivity.checkReviewStatus on its owner: on resume it keeps the outcome in
 * result and calls checkReviewStatus again with itself.
 */
package analytics.params;

import chat.beltevik.videocall.act.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MainActivity owner;

    public SuspendContinuation(MainActivity owner, Continuation<? super SuspendContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label while keeping the lower bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.checkReviewStatus(this.owner, this);
    }
}
