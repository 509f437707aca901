/*
 * Reports the install time held by an ApiConfig to the server from inside a coroutine, then logs
 * the outcome. invokeSuspend is a resumable state machine. In state 0 it builds the InstallTimeApi
 * client, converts the install time to seconds, records state 1 and calls updateInstallTime. If
 * that call suspends, a later resume enters the state-1 branch with the response in obj. Any
 * Exception thrown by the request, by the resumed result or by the logging of the response is
 * caught, printed and logged, and is not rethrown.
 */
package app.main2;

import app.api.ApiConfig;

import installapi.InstallTimeApi;

import installresp.InstallTimeResp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.util3.AppLogger;

import app.network.ServiceCache;

import app.text.AppUtils;

/**
 * Two-argument suspend lambda: invoke receives the CoroutineScope and the continuation to resume
 * when the body completes.
 */
public final class InstallTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request and 1 once updateInstallTime has been started; any other
     * value makes invokeSuspend throw.
     */
    public int state;
    public final ApiConfig installTime;

    public InstallTimeUpdater(ApiConfig installTime, Continuation<? super InstallTimeUpdater> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.installTime = installTime;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance that shares the same ApiConfig, so state always begins at
        // 0 for that run.
        return (Continuation<Unit>) (Continuation) new InstallTimeUpdater(this.installTime, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; a new coroutine is created and started with Unit as its first
        // resumed value.
        return ((InstallTimeUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        done: {
            Throwable th;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Reached only when state holds a value that this body never sets.
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        // On resume, obj is the request's result; a failed result is rethrown here
                        // and routed to the shared error path.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception exception) {
                        th = exception;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        InstallTimeApi installTimeApi = ServiceCache.create(InstallTimeApi.class, true, true);
                        // the server expects seconds
                        long seconds = this.installTime.getInstallTimeMillis() / 1000;
                        // Recorded before the call so that a suspended request resumes into the
                        // state-1 branch rather than repeating the request.
                        this.state = 1;
                        obj = installTimeApi.updateInstallTime(seconds, this);
                        // A suspended request hands control back to the caller; the response later
                        // arrives as obj through invokeSuspend.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception exception) {
                        th = exception;
                        break failed;
                    }
                }
                try {
                    InstallTimeResp installTimeResp = (InstallTimeResp) obj;
                    AppLogger.log(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"),
                            AppUtils.stripNoiseChars("upd$ate% in&sta'll (tim)e r*esu+lt") + installTimeResp.getStatus());
                    break done;
                } catch (Exception exception) {
                    th = exception;
                }
            }
            // Shared error path for a failed request, a failed resume or a failed cast or log. The
            // stack trace is printed and the throwable's text is appended to the logged message.
            AppLogger canal3ManagerN = AppLogger.INSTANCE;
            String tag = AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l");
            String message = AppUtils.stripNoiseChars("upd$ate% in&sta'll (tim)e e*rro+r ");
            th.printStackTrace();
            canal3ManagerN.e(tag, message + th);
        }
        return Unit.INSTANCE;
    }
}
