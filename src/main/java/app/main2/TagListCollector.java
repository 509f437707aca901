/*
 * Sits between an upstream flow of AnchorConfigData and a downstream collector. For each config it
 * forwards the ImContactsTag list, or an empty list when that list is null. emit is a two-state
 * machine driven by EmitContinuation: state 0 extracts and forwards the list, and state 1 is the
 * resume after a suspended downstream emit. The sign bit of label marks a continuation that is
 * re-entering emit through invokeSuspend, which is how emit tells a resume from a fresh call.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.ImContactsTag;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import app.text.AppUtils;

/** Maps each emitted anchor config to its contact tag list. */
public final class TagListCollector<T> implements FlowCollector {
    /**
     * Receives each tag list; its suspension is passed straight back to this collector's caller.
     */
    public final FlowCollector downstream;

    public TagListCollector(FlowCollector collector) {
        downstream = collector;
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
                // Setting the sign bit flags this continuation as resuming, so emit reuses it
                // instead of wrapping it again. value is passed as null because state 1 never
                // reads it.
                label |= Integer.MIN_VALUE;
                return TagListCollector.this.emit(null, this);
            }
        }
        EmitContinuation tmp;
        reuse: {
            // A continuation is reused only when it is of this class and carries the resume flag;
            // otherwise a new one wraps the caller's continuation.
            if (EmitContinuation.class.isInstance(continuation)) {
                tmp = (EmitContinuation) continuation;
                int label = tmp.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    // Clears the flag: a label of Integer.MIN_VALUE | 1 becomes 1 and selects the
                    // resume branch.
                    tmp.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            tmp = new EmitContinuation(continuation);
        }
        Object result = tmp.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = tmp.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // value must be an AnchorConfigData; any other type fails this cast with
            // ClassCastException.
            List<ImContactsTag> tags = ((AnchorConfigData) value).getImContactsTag();
            List data = tags == null ? EmptyList.INSTANCE : tags;
            // Recorded before the downstream call so that a suspension resumes in state 1.
            tmp.label = 1;
            if (downstream.emit(data, tmp) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
