/*
 * Coroutine body that keeps the input panel's lock panel in step with the chat state. It collects
 * the panel's chatStateFlow through a LockStateCollector wrapping a VisibilityFlowCollector. Each
 * state becomes a boolean and then a visibility change.
 */
package app.chat.input;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.text.AppUtils;

public final class VisibilityCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InputPanel panel;
    /**
     * 0 before collection starts; 1 after the suspended collect has resumed.
     */
    public int label;

    public VisibilityCollector(InputPanel inputPanel, Continuation<? super VisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.panel = inputPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same panel, so label begins at 0 every
        // time.
        return (Continuation<Unit>) (Continuation) new VisibilityCollector(this.panel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VisibilityCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Flow chatStateFlow = this.panel.chatStateFlow;
                // The chain runs state to boolean to view: LockStateCollector maps each state and
                // this collector applies it.
                VisibilityFlowCollector visibilityFlowCollector = new VisibilityFlowCollector<>(this.panel);
                // Set before collect, so the resume after the flow ends enters case 1 and does not
                // start a second collection.
                this.label = 1;
                // collect keeps this coroutine suspended for as long as the flow keeps emitting.
                if (chatStateFlow.collect(new LockStateCollector(visibilityFlowCollector), this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label throws IllegalStateException.
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
