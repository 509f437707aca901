/*
 * Coroutine body that calls AccountApi.exchangeSpecie with the given id and posts the returned
 * Response2 to the view model's cashData. Label 0 makes the call and may suspend, and label 1 is
 * the resumption that carries the call's result. An exception at the call, at the resumption or
 * while handling the response posts null to cashData and logs the exception. Observers therefore
 * get a null value on failure rather than no update. The log tag and messages are built through
 * StringDecoder.stripNoiseChars.
 */
package app.main2;

import api.AccountApi;
import app.network.ServiceCache;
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

// Runs the exchange request and posts the result to the view model
public final class CashExchangeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // Coroutine state label
    public int label;

    // Identifier passed to the exchange call
    public final String exchangeId;

    // Reference to view model
    public final CallViewModel viewModel;

    /**
     * The arity 2 given to the super constructor matches the Function2 shape (scope, continuation)
     * that invoke receives.
     */
    public CashExchangeTask(String exchangeId, CallViewModel viewModel, Continuation<? super CashExchangeTask> completion) {
        super(2, (Continuation) completion);
        this.exchangeId = exchangeId;
        this.viewModel = viewModel;
    }

    // Create coroutine
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh instance bound to the new completion, with the same id and view model;
        // the scope argument is not used.
        return (Continuation<Unit>) ((Continuation) new CashExchangeTask(this.exchangeId, this.viewModel, (Continuation) completion));
    }

    // Invoke coroutine
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and starts its body at label 0, with Unit as the input value.
        return ((CashExchangeTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Execute coroutine
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Label 1 means the exchange call suspended and this is its resumption; a failed
            // result is rethrown here and becomes a null post plus a log entry.
            if (i == 1) {
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception exc) {
                    this.viewModel.cashData.postValue(null);
                    AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("exc$han%geF&ile' ") + exc);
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
                String specieId = this.exchangeId;
                // The label is set before the call, so a suspended call resumes into the label 1
                // branch.
                this.label = 1;
                // Exchange specie via API call
                obj = accountApi.exchangeSpecie(specieId, this);
                // COROUTINE_SUSPENDED means the response will arrive later, through a resumption.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception exc2) {
                this.viewModel.cashData.postValue(null);
                AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("exc$han%geF&ile' ") + exc2);
                return Unit.INSTANCE;
            }
        }
        // Both labels reach this point with obj holding the response; postValue allows the post
        // from a thread other than the main one.
        try {
            // Update cash data
            Response2 response = (Response2) obj;
            this.viewModel.cashData.postValue(response);
            // The response is logged after it is posted, whatever its content.
            AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("exc$han%ge &fai'l ") + response);
        } catch (Exception exc3) {
            this.viewModel.cashData.postValue(null);
            AppLogger.instance.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("exc$han%geF&ile' ") + exc3);
        }
        return Unit.INSTANCE;
    }
}
