/*
 * Refreshes the login token as a Kotlin suspend lambda and uses the outcome only to clear the
 * presenter's busy flag. The first run sends the stored user's token and the given token to
 * refreshToken, and the resumed run checks the Response2. busy is cleared on success and on any
 * caught exception, but an unsuccessful response leaves it as it was.
 */
package app.login3;

import api.LoginAccountApi;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfo userInfo;
    public final String token;
    public final LoginNotifier presenter;
    /**
     * 0 before the refreshToken call and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;

    public RefreshTokenCoroutine(UserInfo userInfo, String token, LoginNotifier presenter, Continuation<? super RefreshTokenCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.userInfo = userInfo;
        this.token = token;
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // The presenter is read once up front so that both the success path and the error handler
        // below can clear its busy flag.
        LoginNotifier presenter = this.presenter;
        done: {
            // Any exception caught below, cancellation included, is logged and clears busy; none
            // is rethrown.
            Throwable err;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Resumed with the result of the network call.
                    try {
                        ResultKt.throwOnFailure(it);
                    } catch (Exception e) {
                        err = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(it);
                    try {
                        LoginAccountApi api = ServiceCache.getService(LoginAccountApi.class, true, true);
                        // A null stored token is replaced by a stripNoiseChars result; userInfo
                        // itself is used without a check, so a null user throws inside the try and
                        // lands in the error handler.
                        String userToken = userInfo.getToken();
                        String tokenArg = userToken == null ? StringDecoder.stripNoiseChars("") : userToken;
                        String token = this.token;
                        // Set before calling so that a suspended call resumes into the label 1
                        // branch.
                        this.label = 1;
                        it = api.refreshToken(tokenArg, token, this);
                        if (it == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        err = e;
                        break failed;
                    }
                }

                try {
                    // Only success clears busy here; an unsuccessful response breaks out with busy
                    // unchanged and nothing logged.
                    if (((Response2) it).isSuccess()) {
                        presenter.busy = false;
                    }
                    break done;
                } catch (Exception e) {
                    err = e;
                }
            }

            AppLogger.backupAppLogger.error(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), String.valueOf(err.getMessage()));
            presenter.busy = false;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) (new RefreshTokenCoroutine(this.userInfo, this.token, this.presenter, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshTokenCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
