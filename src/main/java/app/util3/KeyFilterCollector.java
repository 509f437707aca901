/*
 * Collector that turns each emitted map into whether it contains the stored key and forwards that
 * boolean downstream. emit is a hand-built suspending state machine. Label 0 computes and forwards
 * the boolean. If the downstream suspends, a later resume re-enters emit through the continuation
 * with label 1, which only checks the resumed result and returns Unit.
 */
package app.util3;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;

import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KeyFilterCollector<T> implements FlowCollector {
    public final FlowCollector collector;
    public final String key;

    public KeyFilterCollector(FlowCollector collector, String key) {
        this.collector = collector;
        this.key = key;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Holds the suspension state of this emit call
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return KeyFilterCollector.this.emit(null, this);
            }
        }

        EmitContinuation state;
        // The caller's continuation is reused only when it is this state machine resumed through
        // invokeSuspend, which is marked by the sign bit of label. That bit is cleared here to
        // restore the saved label. Any other continuation, including a fresh call's, gets a new
        // state object wrapping it.
        if (EmitContinuation.class.isInstance(continuation)) {
            state = (EmitContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new EmitContinuation(continuation);
            }
        } else {
            state = new EmitContinuation(continuation);
        }

        Object obj = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Boolean contains = ((Map) object).containsKey(key);
                // The label is set to 1 before forwarding, so a resume after suspension takes the
                // finishing case rather than recomputing.
                state.label = 1;
                if (collector.emit(contains, state) == suspended) {
                    return suspended;
                }
                break;

            case 1:
                ResultKt.throwOnFailure(obj);
                break;

            default:
                throw new IllegalStateException(
                        StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne")
                );
        }

        return Unit.INSTANCE;
    }
}
