/*
 * Collects the controller's view model sharedEvents flow for as long as the coroutine lives. Each
 * emitted state goes to a PromoteFlowCollector bound to the given activity, which opens the
 * matching gift dialog. collect is expected never to return normally, so the body ends by throwing
 * KotlinNothingValueException. The coroutine therefore ends only through cancellation or a
 * failure.
 */
package app.signin2;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.KotlinNothingValueException;

import lang.Results;
import kotlin.Unit;

import text.StringDecoder;

public final class PromoteCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GiftPromoController controller;
    /**
     * Supplies the fragment manager for every dialog shown during collection, so it is held as
     * long as the coroutine runs.
     */
    public final FragmentActivity activity;

    public PromoteCollectCoroutine(GiftPromoController controller, FragmentActivity activity,
            Continuation<? super PromoteCollectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PromoteCollectCoroutine(this.controller, this.activity,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PromoteCollectCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                // viewModel is lazy; getValue creates it on first use.
                PromoteActivityViewModel viewModel = this.controller.viewModel.getValue();
                // One collector serves every emission for the life of the collection.
                PromoteFlowCollector collector = new PromoteFlowCollector<>(this.activity);
                // Set before collect so that a suspended collection resumes into case 1.
                this.label = 1;
                if (viewModel.sharedEvents.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Collecting the event flow never completes normally
        throw new KotlinNothingValueException();
    }
}
