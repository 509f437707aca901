/*
 * Sends a pause request for one live session through LiveApiService and logs the response; nothing
 * is handed back to a view model. It runs as a two-state suspend lambda. On its first pass (label
 * 0) it reads the package name and the current time, sets label to 1 and calls pauseLive,
 * returning the suspended marker if that call suspends. On resume it takes the response from the
 * resumed result. Exceptions inside the try are logged and reported to RoomTracker.stopLive
 * instead of being thrown.
 */
package app.live.viewmodel;

import kotlin.jvm.functions.Function2;

import app.analytics4.RoomTracker;

import android.content.Context;

import app.live.api.LiveApiService;

import app.context2.MainApplication;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.network.form.Response2;

import logging.ErrorLogHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network.ServiceCache;

import strings.StringDecoder;

import app.util3.AppLogger;

public final class PauseLiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String liveId;
    public final String sessionKey;
    /**
     * Resume point: 0 before pauseLive is called and 1 after it; invokeSuspend rejects any other
     * value.
     */
    public int label;

    public PauseLiveCoroutine(String liveId, String sessionKey, Continuation<? super PauseLiveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.liveId = liveId;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance with the same ids, so every launch runs its own label
        // from state 0.
        PauseLiveCoroutine coroutine = new PauseLiveCoroutine(liveId, sessionKey, (Continuation) continuation);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast; the new instance runs from its first state with Unit as
        // the input result.
        PauseLiveCoroutine coroutine = (PauseLiveCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Only states 0 and 1 exist; resuming in any other state throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            // A failed Result passed in on the first entry is rethrown here, before the try, so
            // the catch below does not handle it.
            ResultKt.throwOnFailure($result);
        }
        try {
            if (i != 0) {
                // On resume, a failure from pauseLive arrives wrapped in $result and is rethrown
                // inside the try, so it reaches the same catch as a failure thrown directly by the
                // call.
                ResultKt.throwOnFailure($result);
                result = $result;
            } else {
                Context ctx = MainApplication.context;
                if (ctx == null) {
                    ctx = null;
                }
                String packageName = ctx.getPackageName();

                LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                String liveId = this.liveId;
                String sessionKey = this.sessionKey;
                // The request carries the client's wall-clock time in milliseconds, taken just
                // before the call.
                long currentTimeMillis = System.currentTimeMillis();

                // Label is set before the call because a suspended pauseLive later resumes this
                // same object, which must then enter state 1.
                label = 1;
                result = liveApiService.pauseLive(liveId, sessionKey, packageName, currentTimeMillis, this);

                // COROUTINE_SUSPENDED means the response will arrive through a later invokeSuspend
                // call; returning it tells the caller to wait.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }

            Response2 response = (Response2) result;
            AppLogger instance = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");
            instance.d(tag, StringDecoder.decode("pau$seL%ive& re'sul(t=") + response);
        } catch (Exception e) {
            AppLogger instance = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");
            // The failure is logged with its exception, then sent as a tracking event whose text
            // holds the exception; nothing is rethrown.
            ErrorLogHelper.logError("pau$seL%ive& er'ror(=", new StringBuilder(), e, instance, tag);

            String event0 = StringDecoder.decode("pau$se_%liv&e");
            String event1 = StringDecoder.decode("exc$ept%ion");
            StringBuilder text = new StringBuilder();
            text.append(StringDecoder.decode("err$or="));
            text.append(e);
            text.append('}');

            RoomTracker.INSTANCE.stopLive(event0, event1, text.toString());
        }

        return Unit.INSTANCE;
    }
}
