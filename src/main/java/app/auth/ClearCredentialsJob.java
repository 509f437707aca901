/*
 * Coroutine body, run as a label-driven state machine, that clears stored credential state through
 * a CredentialsClient and logs the result. create copies the context and request into a fresh job
 * and keeps the scope, and invoke chains create and invokeSuspend. Label 0 starts the clear and
 * may suspend, and label 1 handles the resume. In both cases success is logged, while a thrown
 * error is wrapped as a Failure outcome and logged as an error. Failures of the clear itself don't
 * propagate, and the job completes with Unit.
 */
package app.auth;

import android.content.Context;

import analytics.params.LogHelper;

import app.text.AppUtils;
import app.util3.AppLogger;

import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import androidx.credentials.ClearCredentialStateRequest;
import credentials.CredentialsClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ClearCredentialsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 while waiting for clearCredentials to resume; any other value
     * throws.
     */
    public int label;
    private Object scope;
    public final Context context;
    public final ClearCredentialStateRequest request;

    public ClearCredentialsJob(Context context, ClearCredentialStateRequest request, Continuation<? super ClearCredentialsJob> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.request = request;
    }

    /** The form the Google-account bind job builds it by, with its ClearRequest. */
    public ClearCredentialsJob(Context context, app.credential.ClearRequest request, Continuation<? super ClearCredentialsJob> continuation) {
        // Converts the app's ClearRequest to the androidx request up front, so the job stores only
        // the library form.
        this(context, request.toRequest(), continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new job with label 0 instead of reusing this one.
        ClearCredentialsJob job = new ClearCredentialsJob(this.context, this.request, (Continuation) continuation);
        job.scope = value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ClearCredentialsJob) (Object) this.create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        switch (this.label) {
            case 0: {
                // Rethrows any failure passed to the first run; this call sits outside the try, so
                // such a failure is not turned into a logged Failure.
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                ClearCredentialStateRequest request = this.request;
                Context context = this.context;

                try {
                    CredentialsClient client = new CredentialsClient(context);
                    // label is set before the call, so a resume after suspension lands in case 1.
                    this.label = 1;
                    // If the clear finishes without suspending, the success log runs here instead
                    // of in case 1.
                    if (client.clearCredentials(request, this) == suspended) {
                        return suspended;
                    }
                    AppLogger logger = AppLogger.instance;
                    AppLogger.info(AppUtils.stripNoiseChars("Goo$gle%Log&inS'erv(ice"), AppUtils.stripNoiseChars("gp $cre%den&tia'l c(lea)r"));
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = new Result2.Failure(e);
                }
                break;
            }
            case 1: {
                try {
                    // A failed clear arrives here as a failure result and is rethrown into the
                    // catch, where it becomes a Failure outcome.
                    ResultKt.throwOnFailure(result);
                    AppLogger logger = AppLogger.instance;
                    AppLogger.info(AppUtils.stripNoiseChars("Goo$gle%Log&inS'erv(ice"), AppUtils.stripNoiseChars("gp $cre%den&tia'l c(lea)r"));
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = new Result2.Failure(e);
                }
                break;
            }
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // Only a Failure outcome yields an error to log; Unit gives null.
        Throwable error = Result2.exceptionOrNull(outcome);
        if (error != null) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Goo$gle%Log&inS'erv(ice");
            LogHelper.appendMessageAndLogError("log$out% go&ogl'e e(rro)r ", new StringBuilder(), error, logger, tag);
        }

        return Unit.INSTANCE;
    }
}
