/*
 * A coroutine that requests the charge detail for detailId and, when the response arrives, logs
 * its data together with logSuffix. It uses a two-state label: 0 starts the request and 1 resumes
 * with its result. Errors from the request or from logging are swallowed, and the coroutine
 * returns Unit.
 */
package call.log;

import api.AccountApi;

import app.network.ServiceCache;

import app.network.form.Response2;

import app.text.AppUtils;

import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LogRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request and 1 while waiting for it; any other value is rejected on resume.
     */
    public int label;
    public final String detailId;
    public final String logSuffix;

    public LogRequestCoroutine(String str, String str2, Continuation<? super LogRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.detailId = str;
        this.logSuffix = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LogRequestCoroutine(this.detailId, this.logSuffix, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogRequestCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object c = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    AccountApi accountApi = ServiceCache.getService(AccountApi.class, true, true);
                    this.label = 1;
                    // If the call does not suspend, break takes the result straight to the logging
                    // block.
                    obj = accountApi.pullChargeDetail(this.detailId, this);
                    if (obj == c) {
                        return c;
                    }
                    break;
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
            case 1:
                try {
                    // A failure delivered on resume ends the job silently, without logging.
                    ResultKt.throwOnFailure(obj);
                    break;
                } catch (Exception unused2) {
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            Response2 response = (Response2) obj;
            AppLogger appLogger = AppLogger.instance;
            // The log text joins a fixed prefix, the suffix, a separator and the response data;
            // concatenation turns null data into the text null.
            AppLogger.info(AppUtils.stripNoiseChars("Mes$sag%eHe&lpe'r"),
                    AppUtils.stripNoiseChars("req$ues%t d&ura'tio(n ") + this.logSuffix + AppUtils.stripNoiseChars("   ") + response.getData());
        } catch (Exception unused3) {
        }
        return Unit.INSTANCE;
    }
}
