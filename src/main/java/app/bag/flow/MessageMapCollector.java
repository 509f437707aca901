/*
 * Flow collector that turns each LinkedHashMap it receives into a list of the map's values, in the
 * map's insertion order, and hands that list to the downstream collector. emit is a small state
 * machine with EmitContinuation as its frame: label 0 converts and forwards, and label 1 is the
 * resume after the downstream emit suspended. MessageMapFlow creates one of these collectors per
 * collect call.
 */
package app.bag.flow;

import app.text.AppUtils;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class MessageMapCollector<T> implements FlowCollector {
    public final FlowCollector downstream;

    public MessageMapCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return MessageMapCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        reuse: {
            // Reuse the frame when this call is the state machine resuming itself
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Clearing the sign bit restores the saved label, so 0x80000001 minus
                    // Integer.MIN_VALUE gives 1 and the resume path runs.
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The value must be a LinkedHashMap or the cast throws ClassCastException; toList
            // copies the values, so later map changes don't alter the list already sent.
            List values = kotlin.collections.CollectionsKt.toList((Iterable) ((LinkedHashMap) value).values());
            // Stored before the downstream call, so a suspended emit resumes in the label-1
            // branch, where value is never read.
            frame.label = 1;
            if (downstream.emit(values, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
