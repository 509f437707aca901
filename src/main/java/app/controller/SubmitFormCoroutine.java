/*
 * Runs one form submission as a resumable state machine. Step 0 builds the form and posts it
 * through LoginAccountApi. Step 1 resumes with the ApiResponse and publishes either the user or an
 * error message to PayCodeViewModel. Step 2 resumes after a 500 ms delay and clears the loading
 * flag. Failures in the request or in reading the reply are caught and shown as errorMsg, so the
 * delay and the loading reset still run after an error.
 */
package app.controller;

import androidx.lifecycle.MutableLiveData;

import api.LoginAccountApi;

import app.account3.Session;
import app.network.ServiceCache;
import app.network.form.ApiResponse;
import app.text.StringDecoder.AppUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

import kotlin.jvm.functions.Function2;

import app.util3.AppLogger;

import okhttp3.FormBody;

import upload.ChatViewUtils;

public final class SubmitFormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request, 1 while awaiting the reply, 2 while awaiting the delay;
     * any other value throws IllegalStateException.
     */
    public int step;
    public final FormBody.Builder formBuilder;
    public final PayCodeViewModel viewModel;

    public SubmitFormCoroutine(FormBody.Builder builder, PayCodeViewModel payCodeViewModel, Continuation<? super SubmitFormCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.formBuilder = builder;
        this.viewModel = payCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the form builder and view model into a new instance whose step is 0, so each
        // invoke runs from the start.
        return (Continuation<Unit>) (Continuation) new SubmitFormCoroutine(this.formBuilder, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new instance straight away, with Unit as its first result.
        return ((SubmitFormCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        PayCodeViewModel payCodeViewModel = this.viewModel;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            // Resuming at step 2 skips the request and the reply handling, and only clears
            // loading.
            if (i != 2) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
            payCodeViewModel.loading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        try {
            if (i == 0) {
                LoginAccountApi loginAccountApi = ServiceCache.create(LoginAccountApi.class, true, true);
                FormBody formBody = this.formBuilder.build();
                // step is set before the call, so a suspended call later resumes in the reply
                // branch instead of sending again.
                this.step = 1;
                obj = loginAccountApi.submitForm(formBody, this);
                // If the call finished without suspending, obj already holds the ApiResponse, and
                // handling goes on within this same call.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // On a step-1 resume a failed request is rethrown here, inside the try, so it
                // becomes errorMsg rather than escaping.
                ResultKt.throwOnFailure(obj);
            }
            ApiResponse response = (ApiResponse) obj;
            if (response.isSuccess()) {
                // A successful reply that carries no UserInfo is reported like a failure: the
                // server message is used, or the network-error string when that message is null.
                UserInfo userInfo = ((UserData) response.getData()).getUserInfo();
                if (userInfo != null) {
                    // The user is published, then saved as login info, then success is set, in
                    // that order.
                    payCodeViewModel.liveData.setValue(userInfo);
                    Session.AccountRepository.saveLoginInfo(userInfo);
                    payCodeViewModel.success.setValue(Boolean.TRUE);
                } else {
                    MutableLiveData<String> nYVar = payCodeViewModel.errorMsg;
                    String msg = response.getMsg();
                    if (msg == null) {
                        msg = ChatViewUtils.getString2(R.string.network_err);
                    }
                    nYVar.setValue(msg);
                }
            } else {
                MutableLiveData<String> nYVar2 = payCodeViewModel.errorMsg;
                String msg2 = response.getMsg();
                if (msg2 == null) {
                    msg2 = ChatViewUtils.getString2(R.string.network_err);
                }
                nYVar2.setValue(msg2);
            }
            AppLogger.instance.d(payCodeViewModel.logTag, response.toString());
        } catch (Exception e) {
            // Any exception from the request, the casts or the save lands here; an exception with
            // no message falls back to the network-error string.
            e.printStackTrace();
            MutableLiveData<String> nYVar3 = payCodeViewModel.errorMsg;
            String message = e.getMessage();
            if (message == null) {
                message = ChatViewUtils.getString2(R.string.network_err);
            }
            nYVar3.setValue(message);
        }
        // Set before the delay, so the resume only clears loading; the 500 ms pause keeps loading
        // true briefly after the outcome is shown.
        this.step = 2;
        if (DelayHelper.delay(500L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        payCodeViewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
