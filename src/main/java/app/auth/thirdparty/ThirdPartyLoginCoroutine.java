/*
 * Sends a login account request as a Kotlin suspend lambda and acts on the result. On success it
 * starts the presenter's countdown; otherwise it shows an error and marks resend as ready again.
 * invokeSuspend runs with state 0 to issue the request and returns the suspension marker if the
 * call suspends; on resumption with state 1 it unwraps the response. Failures, whether from the
 * response or from an exception, leave resendReady true so the user can try again.
 */
package app.auth.thirdparty;

import api.LoginAccountApi;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ThirdPartyLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String accessToken;

    public final String info;
    /**
     * 0 before the request, 1 while waiting for its result; any other value throws on entry.
     */
    public int state;
    public final LoginPresenter presenter;
    public final String userId;
    public final String email;
    public final String name;

    public ThirdPartyLoginCoroutine(String accessToken, String info, String userId, String email, String name, LoginPresenter presenter, Continuation<? super ThirdPartyLoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.accessToken  =  accessToken;
        this.info  =  info;
        this.userId  =  userId;
        this.email  =  email;
        this.name  =  name;
        this.presenter  =  presenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured values and the presenter into a fresh instance bound to the given
        // continuation, so each launch starts at state 0.
        return (Continuation<Unit>) (Continuation) new ThirdPartyLoginCoroutine(this.accessToken , this.info, this.userId, this.email, this.name, this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThirdPartyLoginCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        LoginPresenter presenter = this.presenter;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (state != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            // On resumption the delivered result is rethrown if it holds a failure; otherwise it
            // is used as the response.
            if (state != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                LoginAccountApi loginAccountApi = ServiceCache.getService(LoginAccountApi.class, true, true);
                // Set to 1 before the call so that a suspended request resumes into the branch
                // above.
                this.state = 1;
                obj = LoginAccountApi.LoginAccountApiDefaults.request(loginAccountApi, null, null, null, null, this, 31);
                if (obj == suspended) {
                    return suspended;
                }
            }
            Response2 response = (Response2) obj;
            // Success starts the presenter's countdown without touching resendReady; any other
            // response shows the server message.
            if (response.isSuccess()) {
                String tag = LoginPresenter.TAG;
                presenter.startCountdown();
            } else {
                LoginPresenter.showError(presenter, response.getMsg());
                presenter.resendReady = true;
            }
        } catch (Exception e) {
            // Exceptions are logged under a fixed tag, shown as the generic error, and also
            // re-enable resend.
            AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("cod$ePr%ese&nte'r"), String.valueOf(e.getMessage()));
            LoginPresenter.showError(presenter, AppUtils.stripNoiseChars(""));
            presenter.resendReady = true;
        }
        return Unit.INSTANCE;
    }
}
