/*
 * Continuation for OfflineResourceProcessor.unpack that records the resumed value and re-enters
 * unpack with itself when resumed.
 */
package app.download.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnpackContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final OfflineResourceProcessor owner;

    public UnpackContinuation(OfflineResourceProcessor offlineResourceProcessor, Continuation continuation) {
        super(continuation);
        owner = offlineResourceProcessor;
    }

    public final Object invokeSuspend(Object obj) {
        // Flags the coming call as a resume of this continuation under Kotlin's compiled-coroutine
        // convention.
        label |= Integer.MIN_VALUE;
        result = obj;
        return owner.unpack(null, null, null, null, null, null, null, null, this);
    }
}
