/*
 * Coroutine body that sends one call status report and writes whether it succeeded. It passes
 * channel, sessionId, callId, status and reason to CallService.reportFakeCall and logs one of two
 * messages based on isSuccess of the Response2 it gets back. Every exception, whether from the
 * service lookup, from the request, from resuming or from the check, is swallowed, so the job
 * always ends with Unit and never fails its caller. label separates the first run from the resume
 * after the request suspends.
 */
package app.call.report;

import api.CallService;

import app.util3.AppLogger;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendCallStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String callId;

    public final String channel;

    public final String reason;

    public final String sessionId;

    public final int status;
    /**
     * 0 before the service call and 1 once it has been started; any other value throws.
     */
    public int label;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendCallStatusJob) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SendCallStatusJob(String str, String str2, String str3, int i, String str4, Continuation<? super SendCallStatusJob> continuation) {
        super(2, (Continuation) continuation);
        this.channel = str;
        this.sessionId = str2;
        this.callId = str3;
        this.status = i;
        this.reason = str4;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendCallStatusJob(this.channel, this.sessionId, this.callId, this.status, this.reason, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resume branch: a failed request result is dropped, and the job ends with Unit and no
        // log.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception unused) {
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                CallService service = ServiceCache.getService(CallService.class, true, true);
                String str = this.channel;
                String str2 = this.sessionId;
                String str3 = this.callId;
                int i2 = this.status;
                String str4 = this.reason;
                // Set before the suspending call so that the resumed invokeSuspend takes the
                // label-1 branch.
                this.label = 1;
                obj = service.reportFakeCall(str, str2, str3, i2, str4, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception unused2) {
                return Unit.INSTANCE;
            }
        }
        // Both branches meet here with obj holding the response; a wrong type or an error while
        // logging is also swallowed.
        try {
            if (((Response2) obj).isSuccess()) {
                AppLogger.log(StringDecoder.decode("Cal$lSt%atu&sHe'lpe(r"), StringDecoder.decode("fak$e c%all& no't f(ini)sh *rep+ort, su-c"));
            } else {
                AppLogger.log(StringDecoder.decode("Cal$lSt%atu&sHe'lpe(r"), StringDecoder.decode("fak$e c%all& no't f(ini)sh *rep+ort, fa-il "));
            }
        } catch (Exception unused3) {
        }
        return Unit.INSTANCE;
    }
}
