/*
 * Coroutine that starts the payment flow for a nearby greeting. It calls
 * PayLauncher.payWithDefaultInfo with the owning activity, the NearbyGreeting scene and the host
 * fragment's keyword as the partition, and waits for that call to finish. The call's result is not
 * used. Completion, whether direct or after a resume, simply returns Unit.
 */
package app.nearby;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import app.galvivia.PayLauncher;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GreetingSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The activity passed to the payment call; it is kept alongside host for each new instance
     * created by create.
     */
    public final FragmentActivity owner;
    public final NearByFragment host;

    public GreetingSender(FragmentActivity owner, NearByFragment host, Continuation<? super GreetingSender> $completion) {
        super(2, (Continuation) $completion);
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // A fresh instance per launch, with label 0, carrying both owner and host.
        GreetingSender greetingSender = new GreetingSender(this.owner, this.host, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) greetingSender;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((GreetingSender) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // A resume that carries a failure is rethrown here, so the caller sees the payment
                // call's exception. A successful resume just ends the coroutine.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        ResultKt.throwOnFailure(obj);
        EventScene eventSceneNearbyGreeting = EventScene.NearbyGreeting;
        // keyword is read when the body runs, not when the coroutine is created, so a later change
        // to the field before launch is picked up.
        String partition = this.host.keyword;
        // Set before the call so that a suspended payment flow resumes into the state 1 branch.
        this.label = 1;
        if (PayLauncher.payWithDefaultInfo(this.owner, eventSceneNearbyGreeting, partition, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
