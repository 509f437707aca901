package app.flow5;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda that collects the given flow to its end. It has two states: 0 before collect
 * starts, 1 after collect resumes.
 */
public final class CollectFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    public CollectFlow(Flow flow, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CollectFlow(flow, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CollectFlow) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts collecting. Label 1 is entered only when collect suspended and the
        // coroutine is later resumed with its outcome.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collect is called, so a resumption lands in case 1 instead of
                // starting a second collection.
                this.label = 1;
                if (FlowKt.collect(flow, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
