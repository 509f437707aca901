/*
 * Coroutine body that reports the app-home scene for this device to the service from
 * ServiceAccessor and logs the outcome. invokeSuspend has two states: label 0 reads the device id
 * and starts the suspending report call, and label 1 resumes with its result. Both states fall
 * through to inspect the Result2. Success logs one info line. A Failure logs its code and message
 * only when the cause is a NetException, and any other result logs nothing.
 */
package app.handlers;

import android.app.Application;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.context2.MainApplication;
import app.device2.AppInfo;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.feature.GiftPlay;
import app.text.AppUtils;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.beltevik.lib.wire.publish.NetException;

public final class ReportSceneSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 before the report call and 1 after it. invokeSuspend rejects any other value.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance keeps arity 2 and the given completion. The scope passed in as value is
        // not stored, because the body never uses it.
        return (Continuation<Unit>) (Continuation) new ReportSceneSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReportSceneSuspend) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                StateStore apiService = ServiceAccessor.getService();
                boolean ready = AppInfo.ready;
                Application application = MainApplication.instance;
                String deviceId = AppInfo.getDeviceId(application == null ? null : application);
                GiftPlay resultType = GiftPlay.REPORT_BUSS_VERC_SCENE_APP_HOME;
                // label is advanced before report is called, so a resume after suspension enters
                // case 1 carrying the report's result.
                this.label = 1;
                result = apiService.report(deviceId, resultType, this);
                // If report completes without suspending, its return value is used at once and
                // falls through to the result checks.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows an exception delivered on resume, such as cancellation, so no outcome
                // gets logged.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // The cast expects report to yield a Result2. Any other type throws ClassCastException
        // here.
        Result2 reportResult = (Result2) result;
        if (reportResult instanceof Success) {
            AppLogger logger = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("Spl$ash%Act&ivi'ty"),
                    AppUtils.stripNoiseChars("rep$ort%Bus&sVe'rc (onS)ucc*ess+ sc,ene"));
        }
        if (reportResult instanceof Failure) {
            Throwable cause = ((Failure) reportResult).cause;
            if (cause instanceof NetException) {
                NetException netException = (NetException) cause;
                // getCode and getMessage are concatenated as they are, so a null message prints as
                // the text null.
                AppLogger.instance.e(AppUtils.stripNoiseChars("Spl$ash%Act&ivi'ty"),
                        AppUtils.stripNoiseChars("rep$ort%Bus&sVe'rc (onN)etE*rro+r c,ode-=") + netException.getCode()
                                + AppUtils.stripNoiseChars(" me$ssa%ge=") + netException.getMessage());
            }
        }
        return Unit.INSTANCE;
    }

    // Not meant to be called; always throws.
    public ReportSceneSuspend() {
        super(0);
        throw null;
    }

    /**
     * create passes arity 2, and completion receives the final result once the body returns.
     */
    public ReportSceneSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
