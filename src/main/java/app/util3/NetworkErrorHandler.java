/*
 * Coroutine body that reports a ping error. It logs the exception message and, when the
 * Subscription has a listener, passes the same message to that listener's onNotice. It has no
 * suspension point, so invokeSuspend runs to completion in one call.
 */
package app.util3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.AppUtils;

/**
 * 网络错误处理协程
 */
public final class NetworkErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Exception whose getMessage() is both logged and forwarded; it must be non-null, because
     * invokeSuspend dereferences it.
     */
    public final Exception readTimeoutException;
    public final Subscription content;

    public NetworkErrorHandler(Subscription pingReportHolder, Exception readTimeoutException, Continuation continuation) {
        super(2, continuation);
        this.readTimeoutException = readTimeoutException;
        this.content = pingReportHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both fields into a new instance bound to the given continuation; invoke then
        // starts that copy.
        return (Continuation<Unit>) (Continuation) new NetworkErrorHandler(this.content, this.readTimeoutException, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkErrorHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(obj);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Net$wor%kPi&ng");
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder();
        stringBuilder.append(AppUtils.stripNoiseChars("onE$rro%r m&sg:"));
        Exception exception = this.readTimeoutException;
        stringBuilder.append(exception.getMessage());
        String message = stringBuilder.toString();
        AppLogger.info(tag, message);
        Unit unit = null;
        ReportListener listener = this.content.listener;
        if (listener != null) {
            listener.onNotice(exception.getMessage());
            unit = Unit.INSTANCE;
        }
        // Unit when a listener received the notice, null when none was set.
        return unit;
    }
}
