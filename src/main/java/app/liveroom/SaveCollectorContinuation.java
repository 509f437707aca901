/*
 * Resume frame for BackgroundSaveCollector.logSuccess. invokeSuspend stores the result, sets the
 * sign bit of resultFlags to mark the call as a resume, and re-enters logSuccess with this frame.
 */
package app.liveroom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final BackgroundSaveCollector<Object> owner;
    public BackgroundSaveCollector target;

    public SaveCollectorContinuation(BackgroundSaveCollector<Object> owner, Continuation<? super SaveCollectorContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return owner.logSuccess(this);
    }
}
