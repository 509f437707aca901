/*
 * Coroutine body that, when delayFirst is set, waits 2000 ms and then calls
 * LoginHelper.navigateAfterLogin with the host activity and false. invokeSuspend is a resumable
 * state machine: label 0 is the first entry, label 1 is the return from the wait, and any other
 * label throws IllegalStateException. create builds a fresh copy with the same three captured
 * values for a new completion, and invoke runs that copy from label 0.
 */
package app.ixrevio;

import app.runtime.HostActivity;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean delayFirst;
    public final LoginHelper loginController;
    public final HostActivity callback;
    public int label;

    public DelayedResumeCoroutine(boolean delayFirst, LoginHelper loginController, HostActivity callback, Continuation<? super DelayedResumeCoroutine> completion) {
        super(2, (Continuation) completion);

        this.delayFirst = delayFirst;
        this.loginController = loginController;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        LoginHelper loginController = this.loginController;
        HostActivity callback = this.callback;
        return (Continuation) new DelayedResumeCoroutine(delayFirst, loginController, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedResumeCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.delayFirst) {
                    // label is set to 1 before delay, so resuming after the wait enters case 1
                    // instead of waiting again.
                    this.label = 1;
                    if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                // Rethrows an exception delivered with the resume, which skips navigation.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        LoginHelper loginHelper = this.loginController;
        // getClass() dereferences loginController, so a null controller throws
        // NullPointerException here, before navigation.
        loginHelper.getClass();
        LoginHelper.navigateAfterLogin(this.callback, false);
        return Unit.INSTANCE;
    }
}
