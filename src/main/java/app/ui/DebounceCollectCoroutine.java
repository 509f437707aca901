/*
 * Coroutine body that collects the owner's refreshFlow through a 600 ms debounce and passes each
 * value that survives to a VideoFlowCollector bound to the same RecoVideoAdapter. It is written as
 * a state machine: state 0 starts collection, and if collect suspends it returns
 * COROUTINE_SUSPENDED. It is later resumed in state 1, which only rethrows a failure and finishes.
 * Collection lasts as long as refreshFlow does, so the scope that launches this body decides how
 * long the adapter reacts to refreshes.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class DebounceCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoVideoAdapter owner;
    public int state;

    public DebounceCollectCoroutine(RecoVideoAdapter recoVideoAdapter, Continuation<? super DebounceCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = recoVideoAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch builds a fresh instance, so state starts again at 0.
        return (Continuation<Unit>) (Continuation) new DebounceCollectCoroutine(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DebounceCollectCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow debounce;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);

                // A value passes only after 600 ms with no newer one. For example, three refreshes
                // 100 ms apart produce a single emission of the last one.
                debounce = FlowKt.debounce(
                        owner.refreshFlow,
                        600L);

                FlowCollector flowCollector = new VideoFlowCollector(owner);
                // The state is set before collect so that a resume lands in case 1.
                state = 1;
                if (debounce.collect(flowCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Reached when collection ends or fails after having suspended.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(
                        StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return Unit.INSTANCE;
    }
}
