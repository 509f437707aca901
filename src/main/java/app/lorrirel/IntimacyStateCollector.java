/*
 * Coroutine body that subscribes to the call presenter's intimacy state and hands each emitted
 * detail to IntimacyStateRenderer. Because it uses collectLatest, a render still running is
 * cancelled when a newer value arrives. If the presenter or its state flow is null, the body
 * returns at once without collecting.
 */
package app.lorrirel;

import app.call.pay.CallPresenter;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class IntimacyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collection starts, 1 after collectLatest may have suspended; any other value is
     * rejected.
     */
    public int label;
    public final LorriRelComponent component;

    public IntimacyStateCollector(LorriRelComponent component,
            Continuation<? super IntimacyStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.component = component;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IntimacyStateCollector(component, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IntimacyStateCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resuming at label 1 means collectLatest returned, so only a failure is checked
            // before finishing.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LorriRelComponent component = this.component;
            CallPresenter presenter = component.presenter;
            if (presenter != null) {
                StateFlow intimacyState = presenter.intimacyState;
                if (intimacyState != null) {
                    // The renderer is built with a null continuation. Its invoke calls create for
                    // each value, so every emission gets its own renderer instance.
                    IntimacyStateRenderer renderer = new IntimacyStateRenderer(component, null);
                    this.label = 1;
                    // A StateFlow never completes, so this collection ends only when the enclosing
                    // coroutine is cancelled.
                    if (FlowKt.collectLatest(intimacyState, renderer, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
        }
        // Reached when the presenter or flow is null, or after collection returns.
        return Unit.INSTANCE;
    }
}
