/*
 * Runs as a coroutine body that sends a one-off report carrying AnalyticsInfo.entryCount through
 * the UrlRequestFactory service obtained from AppJoint. invoke builds a fresh instance through
 * create and runs invokeSuspend at once. The body has no suspension point, so it returns Unit
 * directly rather than COROUTINE_SUSPENDED.
 */
package app.analytics;

import app.text.StringDecoder.MessageFormatter;
import app.text.StringDecoder.AppUtils;

import app.api.UrlRequestFactory;

import app.cache3.ReportBuilder;
import app.info2.AnalyticsInfo;

import com.beltevik.lib.appjoint.AppJoint;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public AnalyticsReportTask() {
        super(0);
        throw null;
    }

    /**
     * This is the constructor create uses, with arity 2 and the caller's continuation.
     */
    public AnalyticsReportTask(int arity, Continuation continuation) {
            super(arity, continuation);
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a new instance bound to the given continuation, and the scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new AnalyticsReportTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalyticsReportTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reported at most once, and only while fewer than 12 entries were counted.
        if (AnalyticsInfo.entryCount < 12 && !AnalyticsInfo.initialized) {
            // The flag is set before the service lookup, so a missing service or a failing request
            // still blocks every later run while the static flag stays true.
            AnalyticsInfo.initialized = true;
            String requestKey = AppUtils.stripNoiseChars("net$_pa%ram&s_e'rro(r");
            Object service = AppJoint.instance.service(UrlRequestFactory.class);
            // When no UrlRequestFactory implementation is registered, the report is not skipped:
            // the IllegalStateException propagates out of the coroutine.
            if (service == null) {
                String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            }
            ReportBuilder reportBuilder = ((UrlRequestFactory) service).createRequest(requestKey);
            // The count is sent as a decimal string, so an entryCount of 7 becomes "7".
            reportBuilder.request(AppUtils.stripNoiseChars("cou$nt"), String.valueOf(AnalyticsInfo.entryCount));
            reportBuilder.reset();
        }
        return Unit.INSTANCE;
    }
}
