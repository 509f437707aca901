/*
 * Sends one FCM token to the server in a coroutine: the string given at construction, which
 * FcmTokenManager.uploadToken passes as the token, goes to FcmTopicApi.subscribeFcmTopic. Any
 * Throwable from getting the service, starting the call or the resumed result is caught, wrapped
 * in a Result2.Failure and logged as an error through MiscCallbacks.logError; a response that does
 * arrive is logged at info level with its isSuccess value. Errors from the request are not
 * rethrown.
 */
package app.push;

import analytics.params.MiscCallbacks;

import app.network.ServiceCache;
import app.text.AppUtils;
import app.util3.AppLogger;

import api.FcmTopicApi;

import app.network.form.Response2;

import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FcmTokenUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final String userId;
    /**
     * The scope passed to create, copied onto the new instance so invokeSuspend can read it.
     */
    private Object scope;

    public FcmTokenUploadCoroutine(String userId, Continuation continuation2) {
        super(2, continuation2);
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FcmTokenUploadCoroutine obj2 = new FcmTokenUploadCoroutine(this.userId, continuation2);
        obj2.scope = obj;
        return obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FcmTokenUploadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Null while the request path has not thrown; each catch below stores its Throwable here
        // so the single branch after the switch handles every failure.
        Throwable failure = null;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                coroutineScope = (CoroutineScope) this.scope;
                String str = this.userId;
                try {
                    FcmTopicApi obj2 = ServiceCache.getService(FcmTopicApi.class, true, true);
                    // Set before the call so a suspended request resumes in case 1.
                    this.label = 1;
                    obj = obj2.subscribeFcmTopic(str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Throwable th2) {
                    failure = th2;
                }
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Object result;
        if (failure == null) {
            try {
                // A result that is not a Response2 throws ClassCastException here, which becomes a
                // Failure just like a network error.
                Response2 r1 = (Response2) obj;
                String str2 = AppUtils.stripNoiseChars("dq-$fcm%-FC&MHe'lpe(r");
                String concat = AppUtils.stripNoiseChars("sub$mit% to&ken' su(cce)ss:").concat(String.valueOf(r1.isSuccess()));
                AppLogger.info(str2, concat);
                result = Unit.INSTANCE;
            } catch (Throwable th3) {
                result = new Result2.Failure(th3);
            }
        } else {
            result = new Result2.Failure(failure);
        }
        // Unit yields null here, so only the Failure cases reach the error log.
        Throwable r12 = Result2.exceptionOrNull(result);
        if (r12 != null) {
            MiscCallbacks.logError("sub$mit% to&ken' fa(il:", new StringBuilder(), r12, AppLogger.INSTANCE, AppUtils.stripNoiseChars("dq-$fcm%-FC&MHe'lpe(r"));
        }
        return Unit.INSTANCE;
    }
}
