/*
 * Runs one phone-number login request as a Kotlin suspend lambda and reports the outcome to the
 * LoginPresenter and its view. invokeSuspend is first entered with state 0 to send the request. If
 * the call suspends, it is entered again with state 1 carrying the response. Once a response or an
 * exception arrives it clears the presenter's loginInProgress flag. It then branches on the
 * success flag and on status 4012 to pick onLoginSuccess, onLoginFailure or an error message.
 */
package app.auth.phone;

import api.LoginAccountApi;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import app.tracking3.LoginTracker;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String countryCode;
    public final String phoneNumber;
    public final String otp;
    /**
     * Resume point: 0 before the request is sent, 1 after it has been sent while the coroutine
     * waits for its result.
     */
    public int state;
    public final LoginPresenter presenter;
    public final String name;
    public final String email;

    public PhoneLoginCoroutine(String countryCode, String phoneNumber, String otp, LoginPresenter presenter, String name, String email, Continuation<? super PhoneLoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.otp = otp;
        this.presenter = presenter;
        this.name = name;
        this.email = email;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies every captured argument into a fresh instance bound to the completion
        // continuation, so each launch starts at state 0.
        return (Continuation<Unit>) (Continuation) new PhoneLoginCoroutine(countryCode, phoneNumber, otp, presenter, name, email, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PhoneLoginCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        LoginPresenter presenter = this.presenter;
        int success = 1;
        // On first entry a failed incoming result is rethrown; any state other than 0 or 1 means
        // the lambda was resumed wrongly, and it throws IllegalStateException.
        if (state == 0) {
            ResultKt.throwOnFailure(result);
        } else if (state != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (state == 0) {
                LoginAccountApi api = ServiceCache.getService(LoginAccountApi.class, true, true);
                // The phone argument is the country code followed directly by the number, for
                // example "+1" and "5550100" give "+15550100"; the country code is also sent on
                // its own.
                String fullPhone = countryCode + phoneNumber;
                String countryCode = this.countryCode;
                String otp = this.otp;
                String empty = AppUtils.stripNoiseChars("");
                // The state must become 1 before the call, because a suspended call resumes this
                // same method, and the else branch below then unwraps the result.
                this.state = 1;
                Object apiResult = LoginAccountApi.LoginAccountApiDefaults.request(api, fullPhone, countryCode, otp, empty, this, 16);
                // When the API call suspends, the marker is returned so the coroutine machinery
                // can resume this object later with the response.
                if (apiResult == suspended) {
                    return suspended;
                }
                result = apiResult;
            } else {
                ResultKt.throwOnFailure(result);
            }
            Response2 response = (Response2) result;
            // Cleared on every completed response and in the catch block, so a new attempt is
            // allowed whatever the outcome.
            presenter.loginInProgress = false;
            // With no activity attached, the response is dropped and only the generic error is
            // shown.
            if (presenter.activity == null) {
                LoginPresenter.showError(presenter, AppUtils.stripNoiseChars(""));
                return Unit.INSTANCE;
            }

            // Status 4012 selects the onLoginSuccess path below
            if (response.getStatus() != 4012) {
                // success stays 1 only for status 4012; for example, status 200 sets it to 0.
                success = 0;
            }

            // A successful response is logged and tracked. Then onLoginSuccess is chosen for
            // status 4012 and onLoginFailure for any other status, and both get the same five
            // captured values.
            if (response.isSuccess()) {
                AppLogger logger = AppLogger.INSTANCE;
                String tag = AppUtils.stripNoiseChars("Log$inP%res&ent'er");
                StringBuilder msg = new StringBuilder();
                msg.append(AppUtils.stripNoiseChars("isS$uc %: "));
                msg.append(response.isSuccess());
                msg.append(AppUtils.stripNoiseChars(" , $sta%tus& : "));
                msg.append(response.getStatus());
                msg.append(AppUtils.stripNoiseChars(" , $msg% : "));
                msg.append(response.getMsg());
                logger.d(tag, msg.toString());
                LoginTracker.trackPhoneCodeSuccess();

                PhoneLoginView view = presenter.callback;
                if (view != null) {
                    String countryCode = this.countryCode ;
                    String phoneNumber = this.phoneNumber;
                    String otp = this.otp;
                    String name = this.name;
                    String email = this.email;

                    if (success != 0) {
                        view.onLoginSuccess(countryCode, phoneNumber, otp, name, email);
                    } else {

                        view.onLoginFailure(countryCode, phoneNumber, otp, name, email);
                    }

                }
            } else if (success == 0) {
                // A failed response shows the server message only when the status is not 4012; a
                // failed 4012 response shows nothing.
                LoginPresenter.showError(presenter, response.getMsg());
            }
        } catch (Exception ex) {
            // Any exception from the request or from response handling also clears
            // loginInProgress, logs the message and shows the generic error.
            presenter.loginInProgress = false;
            AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("log$inP%res&ent'er"), String.valueOf(ex.getMessage()));
            LoginPresenter.showError(presenter, AppUtils.stripNoiseChars(""));
        }
        return Unit.INSTANCE;
    }
}
