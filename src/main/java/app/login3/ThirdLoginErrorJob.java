/*
 * Reports a third-party login failure to a LoginNotifier, as a coroutine body with no suspension
 * point. It passes code -1, the error's message, and the captured scene, account info and
 * third-party type. The caller chooses the dispatcher it runs on.
 */
package app.login3;

import com.jalrotia.ext.model.ThirdInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ThirdLoginErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginNotifier host;
    /**
     * The job reads this error's message unconditionally, so the error must be non-null. The
     * message itself may be null and is passed on as is.
     */
    public final Throwable error;
    public final String scene;
    public final ThirdInfo info;
    public final String thirdType;

    public ThirdLoginErrorJob(LoginNotifier host, Throwable error, String scene, ThirdInfo info, String thirdType, Continuation<? super ThirdLoginErrorJob> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
        this.error = error;
        this.scene = scene;
        this.info = info;
        this.thirdType = thirdType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh copy for each run, so the captured values are reused without shared
        // resume state.
        return (Continuation<Unit>) (Continuation) new ThirdLoginErrorJob(this.host, this.error, this.scene, this.info, this.thirdType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThirdLoginErrorJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed starting result is rethrown before the notifier is called.
        ResultKt.throwOnFailure($result);
        LoginNotifier.onThirdLoginFailed(this.host, -1, this.error.getMessage(), this.scene, this.info, this.thirdType);
        return Unit.INSTANCE;
    }
}
