/*
 * A two-argument suspend lambda that waits the activity's closeDelayMillis and then calls
 * closePage on it. invoke builds a fresh instance through create and runs invokeSuspend on it.
 * label records how far the body has run. 0 starts the wait, 1 resumes after it, and any other
 * value throws IllegalStateException.
 */
package app.click2;

import app.pay.result.PayResultActivity;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// Waits for the result page's poll interval, then queries the payment status again.
public final class PayStatusPoller extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 1 before delay is called, so the resumed call takes the second branch instead of
     * waiting again.
     */
    public int label;
    public final PayResultActivity activity;

    /** The poll step as the result page launches it, before it has a continuation. */
    public PayStatusPoller(PayResultActivity activity) {
        this(activity, null);
    }

    public PayStatusPoller(PayResultActivity activity, kotlin.coroutines.Continuation<? super PayStatusPoller> continuation) {
        // Arity 2 matches Function2. The continuation is null when the one-argument constructor is
        // used.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The scope value is ignored. Each start gets its own instance, with label at 0.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PayStatusPoller(activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PayStatusPoller) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PayResultActivity activity = this.activity;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resume, a failed result from the delay is rethrown here, so closePage is skipped.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            long delayMillis = activity.closeDelayMillis;
            this.label = 1;
            // When delay suspends, the marker goes back to the runtime, which later calls
            // invokeSuspend again with label 1. If delay returns at once, as it does for zero or
            // negative millis, control falls through to closePage.
            if (DelayKt.delay(delayMillis, this) == suspended) {
                return suspended;
            }
        }
        int resultPending = PayResultActivity.RESULT_PENDING;
        activity.closePage();
        return Unit.INSTANCE;
    }
}
