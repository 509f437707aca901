/*
 * Holds the suspended state of a ResourceFlow.dispatchError call and re-enters that method when it
 * is resumed.
 */
package app.download.report;

import com.beltevik.lib.offline_resource.flow.ResourceFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ResourceFlow flow;

    public FlowCollectContinuation(ResourceFlow resourceFlow, Continuation continuation) {
        super(continuation);
        flow = resourceFlow;
    }

    public final Object invokeSuspend(Object result) {
        // Sets the sign bit of label, which under Kotlin's compiled-coroutine convention marks the
        // next call as a resume of this continuation rather than a fresh call.
        label |= Integer.MIN_VALUE;
        this.result = result;
        return flow.dispatchError(null, this);
    }
}
