/*
 * Binds a phone number to the account as a Kotlin suspend lambda: the first run calls bindPhone
 * and the resumed run receives its result, with labelled breaks sending every exception to one
 * handler. On success the returned user replaces the UserSession user before listeners are
 * notified with type 1, and any failure goes to the presenter's onPhoneBindFailed and to
 * LoginTracker. A cancellation is rethrown, and create and invoke start a new instance for each
 * launch.
 */
package app.login3;

import api.LoginAccountApi;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.session4.UserSession;
import app.text.StringDecoder;
import app.tracking3.LoginTracker;
import app.util3.AppLogger;
import app.util3.UmLog;

import chat.beltevik.videocall.lib_commons.model.ThirdLoginModel;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String phone;
    public final String code;
    public final String token;
    public final String extra;
    public final LoginNotifier presenter;
    /**
     * 0 before the bindPhone call and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;

    public PhoneBindCoroutine(LoginNotifier presenter, String phone, String code, String token, String extra, Continuation<? super PhoneBindCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.phone = phone;
        this.code = code;
        this.token = token;
        this.extra = extra;
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Exception ex;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Resumed with the result of the network call.
                    try {
                        ResultKt.throwOnFailure(it);
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                } else {
                    // This check on the first run's input sits outside the try, so a failure value
                    // here propagates instead of reaching the presenter.
                    ResultKt.throwOnFailure(it);
                    try {
                        LoginAccountApi api = ServiceCache.getService(LoginAccountApi.class, true, true);
                        // The first argument joins phone and code with no separator, for example
                        // phone 5551234 and code 42 give 555123442; the phone is also passed on
                        // its own.
                        String phoneAndCode = this.phone + this.code;
                        String phone = this.phone;
                        String token = this.token;
                        // A null token or extra is replaced by a stripNoiseChars result before the
                        // call.
                        String tokenArg = token == null ? StringDecoder.stripNoiseChars("") : token;
                        String extra = this.extra;
                        String extraArg = extra == null ? StringDecoder.stripNoiseChars("") : extra;
                        // Set before calling so that a suspended call resumes into the label 1
                        // branch.
                        this.label = 1;
                        it = api.bindPhone(phoneAndCode, phone, tokenArg, extraArg, this);
                        // On suspension the marker is returned; otherwise the variable already
                        // holds the response and execution continues below.
                        if (it == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                }

                Response2 response;
                boolean success;
                try {
                    // A result that is not a Response2 is caught and handled as an exception.
                    response = (Response2) it;
                    success = response.isSuccess();
                } catch (Exception e) {
                    ex = e;
                    break failed;
                }

                UserSession session = UserSession.InstanceHolder.INSTANCE;
                try {
                    if (success) {
                        ThirdLoginModel data = (ThirdLoginModel) response.getData();
                        boolean isNew;
                        // isNew is true only when data is present and flagged as new; null data
                        // gives false here and a null user below.
                        if (data != null && data.getIsNew()) {
                            isNew = true;
                        } else {
                            isNew = false;
                        }

                        AppLogger.backupAppLogger.debug(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("pho$neB%ind& is' ne(w u)ser* ") + isNew);

                        UserInfo userInfo = data == null ? null : data.getUserInfo();
                        // Without a user, the presenter gets -1 and the session is left unchanged;
                        // the early return skips listener notification.
                        if (userInfo == null) {
                            LoginNotifier.onPhoneBindFailed(this.presenter, -1, StringDecoder.stripNoiseChars(""));
                            LoginTracker.trackPhoneBindError(StringDecoder.stripNoiseChars("use$r n%ull"));
                            return Unit.INSTANCE;
                        }

                        session.setUserInfo(userInfo);
                        AppLogger.info(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("onP$hon%eBi&ndS'uc (-> "));
                        // The session is set first because listeners get session.userInfo; the
                        // type 1 and the false flag are fixed, and the last argument is a
                        // stripNoiseChars result.
                        LoginNotifier.notifyListeners(1, false, isNew, session.userInfo, StringDecoder.stripNoiseChars(""));
                        break done;
                    }

                    // Status 4009 clears the session user, then falls through to the same failure
                    // notification as any other status.
                    if (response.getStatus() == 4009) {
                        // The session token is no longer valid: drop the stored user.
                        UmLog.logWarning(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("han$dle% to&ken' in(val)id."));
                        session.setUserInfo(null);
                    }

                    // The presenter gets the server's status and message, while the tracker gets
                    // only the message.
                    LoginNotifier.onPhoneBindFailed(this.presenter, response.getStatus(), response.getMsg());
                    LoginTracker.trackPhoneBindError(response.getMsg());
                    break done;
                } catch (Exception e) {
                    ex = e;
                }
            }

            // Cancellation is rethrown to the coroutine machinery instead of being reported as a
            // bind failure.
            if (ex instanceof CancellationException) throw (CancellationException) ex;
            // Other exceptions: the presenter gets status -1, and getErrorMessage is called
            // separately for the presenter and for the tracker.
            AppLogger.backupAppLogger.error(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), String.valueOf(ex.getMessage()));
            LoginNotifier presenter = this.presenter;
            LoginNotifier.onPhoneBindFailed(presenter, -1, LoginNotifier.getErrorMessage(presenter, ex));
            LoginTracker.trackPhoneBindError(LoginNotifier.getErrorMessage(this.presenter, ex));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Builds a new instance with the same arguments and label 0, so the bind starts over on
        // each launch.
        return (Continuation) (new PhoneBindCoroutine(this.presenter, this.phone, this.code, this.token, this.extra, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhoneBindCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
