/*
 * Coroutine body that shows a message as a short toast and then completes. LoginRequester runs it
 * through withContext on the main dispatcher, so the toast is shown from the main thread before
 * the login failure is reported.
 */
package app.login3;

import app.util3.ToastUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;

    public LoginErrorToast(String message, Continuation<? super LoginErrorToast> continuation) {
        super(2, (Continuation) continuation);
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginErrorToast(this.message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginErrorToast) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so the incoming result is only checked for failure
        // before the toast is shown.
        ResultKt.throwOnFailure(result);
        ToastUtils.showShortText(message);
        return Unit.INSTANCE;
    }
}
