/*
 * Coroutine body that asks UserApi.canExperienceCall for the current user and, on a successful
 * response, switches to the main dispatcher to apply the result through
 * UpdateExperienceSuspendLambda. label holds the resume point: 0 starts the request, 1 resumes
 * with the API response, and 2 resumes after the main-thread update. Any exception from the
 * request or the update is logged, and the coroutine still completes with Unit.
 */
package app.click;

import api.UserApi;
import app.call.preview.UserInfoVideoActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import dispatch.MainDispatcher;
import kotlin.jvm.functions.Function2;
import helpers.LogUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.ServiceCache;
import app.network.form.Response2;
import kotlinx.coroutines.CoroutineDispatcher;
import text.AppUtils;
import app.util3.AppLogger;

public final class ExperienceCallSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set before each suspending call, so a resumed invocation skips the work already done.
     */
    public int label;
    /**
     * The activity whose user info the update step changes; it is passed on unchanged.
     */
    public final UserInfoVideoActivity viewModel;

    public ExperienceCallSuspendLambda(UserInfoVideoActivity userInfoVideoActivity, Continuation<? super ExperienceCallSuspendLambda> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewModel = userInfoVideoActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Builds a fresh instance, so each launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new ExperienceCallSuspendLambda(this.viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExperienceCallSuspendLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (label != 1 && label != 2) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (label == 2) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                String fields = AppUtils.stripNoiseChars("can$_ex%per&ien'ce_(cal)l");
                this.label = 1;
                obj = userApi.canExperienceCall(fields, this);
                // If the call suspends, returns the marker; the response arrives later through
                // invokeSuspend with label 1.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Response2 response = (Response2) obj;
            // An unsuccessful response finishes with Unit and no update.
            if (response.isSuccess()) {
                CoroutineDispatcher ioDispatcher = Dispatchers.IO;
                MainCoroutineDispatcher mainDispatcher = MainDispatcher.Main;
                UpdateExperienceSuspendLambda block = new UpdateExperienceSuspendLambda(this.viewModel, response, null);
                this.label = 2;
                // Runs the update on Main; this coroutine resumes with label 2 once that finishes.
                if (CoroutineLauncher.withContext(mainDispatcher, block, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Use$rIn%foA&ct");
            LogUtils.logError("e:", new StringBuilder(), e, appLogger, tag);
        }
        return Unit.INSTANCE;
    }
}
