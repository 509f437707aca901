/*
 * Emits isRealLive() of the FeatureSet found as the second element of each upstream Pair2. emit is
 * a two-state coroutine. State 0 maps the value and calls downstream.emit; state 1 is reached only
 * when that call suspended, and it just rethrows a failure before returning Unit.
 */
package app.liveroom.flow;

import app.evromex.FeatureSet;
import app.text.AppUtils;
import common.Pair2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class EnabledStateFlowCollector<T> implements FlowCollector {
    public final FlowCollector downstream;

    public EnabledStateFlowCollector(FlowCollector collector) {
        downstream = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // This is the per-call frame that holds the state and the resumed result. Its
        // invokeSuspend re-enters emit with this frame and a null value.
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation continuation1) {
                super(continuation1);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Marks the frame as resuming by setting the sign bit, so emit reuses it instead
                // of allocating another.
                label |= 0x80000000;
                return EnabledStateFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        // Reuse the caller's frame when this call is being resumed
        reuse: {
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) (Object) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE removes the resume bit; for example,
                    // 0x80000001 gives back state 1.
                    frame.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // State 1 means the flag was already forwarded, so the null value given on a resume is
        // never read.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The value must be a Pair2 whose second element is a FeatureSet, or a
            // ClassCastException is thrown. The state becomes 1 before the emit.
            Boolean flag = ((FeatureSet) ((Pair2) value).getSecond()).isRealLive();
            frame.label = 1;
            if (downstream.emit(flag, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
