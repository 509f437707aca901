/*
 * Background coroutine for the me page that asks ChatApi for the customer seat id and passes it to
 * CustomSeatApplier on the main dispatcher. The label field makes it a resumable state machine: 0
 * sends the request, 1 resumes with the request result, and 2 resumes after the main-thread step
 * and finishes. Any failure in getting the service, making the call or parsing the reply is logged
 * through LogHelper with tag j1 and ends the coroutine with Unit, so a failed request never
 * reaches the UI step.
 */
package app.profile3;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import api.ChatApi;
import app.log.LogHelper;
import app.network.Result2;
import app.network.ResultUtils;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.text.AppUtils;
import app.util3.AppLogger;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CustomSeatLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request, 1 while waiting for getCustomerSeatId, 2 while waiting
     * for CustomSeatApplier.
     */
    public int label;
    public final MeFragment this$0;
    public final View $rootView;

    public CustomSeatLoader(MeFragment meFragment, View view, kotlin.coroutines.Continuation<? super CustomSeatLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = meFragment;
        this.$rootView = view;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CustomSeatLoader(this.this$0, this.$rootView, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CustomSeatLoader) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                ChatApi chatApi = ServiceCache.getService(ChatApi.class, true, true);
                // The label is set before the call, so if the call suspends, the resumed
                // invokeSuspend enters the label 1 branch instead of sending the request again.
                this.label = 1;
                obj = chatApi.getCustomerSeatId(EmptyFormBody.getEmptyBody(), this);
                // The suspension marker means invokeSuspend will be called again with the result.
                // Any other value is the result itself and falls through to parsing.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            catch (Exception e3) {
                LogHelper.logError("e:", new StringBuilder(), e3, AppLogger.instance, "j1");
                return kotlin.Unit.INSTANCE;
            }
        } else {
            if (i != 1) {
                // Label 2 resumes after CustomSeatApplier has run; all that is left is to rethrow
                // and log any failure it produced.
                if (i == 2) {
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                    }
                    catch (Exception e4) {
                        LogHelper.logError("e:", new StringBuilder(), e4, AppLogger.instance, "j1");
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                } else {
                    // Any label other than 0, 1 or 2 means invokeSuspend was entered in a state
                    // this machine never sets.
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
            }
            try {
                // Label 1: a failed request result is rethrown here so it is logged the same way
                // as a failure thrown directly by the call.
                kotlin.ResultKt.throwOnFailure(obj);
            }
            catch (Exception e5) {
                LogHelper.logError("e:", new StringBuilder(), e5, AppLogger.instance, "j1");
                return kotlin.Unit.INSTANCE;
            }
        }
        try {
            // If the body is null or the stripped key is missing, asString stays null and the
            // fallback below is used.
            JsonObject jsonObject = (JsonObject) ResultUtils.getDataOrNull((Result2) obj);
            String asString = null;
            if (jsonObject != null) {
                JsonElement element = jsonObject.get(AppUtils.stripNoiseChars("sea$t_i%d"));
                if (element != null) {
                    asString = element.getAsString();
                }
            }
            // The fallback keeps seatId non-null, which the applier's length check needs.
            String seatId = asString == null ? AppUtils.stripNoiseChars("") : asString;
            // Apply the result on the main dispatcher.
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            CustomSeatApplier applier = new CustomSeatApplier(this.this$0, seatId, this.$rootView, null);
            // Set before withContext so that a suspended switch resumes in the label 2 branch.
            this.label = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, applier, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        catch (Exception e6) {
            LogHelper.logError("e:", new StringBuilder(), e6, AppLogger.instance, "j1");
        }
        return kotlin.Unit.INSTANCE;
    }
}
