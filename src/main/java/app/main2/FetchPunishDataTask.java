/*
 * Coroutine body that queries the violation statistics through AccountApi, using an empty form
 * body, and posts the Response2 to the view model's punishData. Label 0 makes the call and may
 * suspend, and label 1 resumes with its result. Unlike the cash exchange, a failure at the call,
 * the resumption or the response handling only logs the exception. Nothing is posted in that case,
 * so punishData keeps its previous value.
 */
package app.main2;

import api.AccountApi;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Fetches punishment data and posts it to the view model
public final class FetchPunishDataTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // Coroutine state label
    public int label;

    // Target view model
    public final CallViewModel viewModel;

    /**
     * The arity 2 given to the super constructor matches the Function2 (scope, continuation)
     * shape.
     */
    public FetchPunishDataTask(CallViewModel viewModel, Continuation<? super FetchPunishDataTask> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    // Create the coroutine
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance for the new completion, with the same view model; the scope argument is
        // unused.
        return (Continuation<Unit>) ((Continuation) new FetchPunishDataTask(this.viewModel, (Continuation) completion));
    }

    // Execute the coroutine
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs its body from label 0 with Unit as input.
        return ((FetchPunishDataTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Label 1 is the resumption after the query suspended; a failed result is rethrown
            // here, logged, and ends the task.
            if (i == 1) {
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception exc) {
                    AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("pun$ish%Dat&a ") + exc);
                    return Unit.INSTANCE;
                }
            } else {
                // Any label other than 0 or 1 is an invalid state.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                AccountApi accountApi = ServiceCache.getService(AccountApi.class, true, true);
                // The label is set before the call, so a suspended query resumes into the label 1
                // branch.
                this.label = 1;
                // Queries the violation statistics
                obj = accountApi.queryViolationStat(EmptyFormBody.getEmptyBody(), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception exc2) {
                AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("pun$ish%Dat&a ") + exc2);
                return Unit.INSTANCE;
            }
        }
        // Both labels arrive here with obj holding the response, which postValue can publish from
        // any thread.
        try {
            // Updates view model state
            Response2 response = (Response2) obj;
            this.viewModel.punishData.postValue(response);
            AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("pun$ish%Dat&a s'ucc(ess) ") + response);
        } catch (Exception exc3) {
            // An exception here, such as a failed cast, is only logged.
            AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("pun$ish%Dat&a ") + exc3);
        }
        return Unit.INSTANCE;
    }
}
