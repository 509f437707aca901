/*
 * Logs in with a phone number and SMS code, then updates the session and notifies a LoginNotifier.
 * It builds a request map from the captured fields, stored preferences and the device id, then
 * calls phoneLogin once, with label 0 before and 1 after that suspension. Success stores or hands
 * off the user and reports success. A missing user or a failure status reports failure. Any
 * exception other than cancellation is logged, tracked and reported as failure with code -1. Login
 * tracking events follow each branch.
 */
package app.login3;

import android.text.TextUtils;

import api.LoginAccountApi;

import app.account3.AccountRepository;
import app.analytics5.AppUtils;
import app.auth.phone.LoginState;
import app.call.report.DeviceIdHelper;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.prefs.AppPrefs;
import app.prefs4.Preferences;
import app.session4.UserSession;
import app.text.StringDecoder;
import app.tracking3.LoginTracker;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.ThirdLoginModel;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneLoginJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the login request, 1 after it resumes. Any other value throws.
     */
    public int label;
    public final String phone;
    public final String scene;
    public final LoginNotifier host;
    public final String nationalCode;
    public final String smsCode;

    public PhoneLoginJob(LoginNotifier host, String phone, String scene, String nationalCode, String smsCode, Continuation continuation) {
        super(2, continuation);
        this.phone = phone;
        this.scene = scene;
        this.host = host;
        this.nationalCode = nationalCode;
        this.smsCode = smsCode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PhoneLoginJob phone = new PhoneLoginJob(this.host, this.phone, this.scene, this.nationalCode, this.smsCode, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) phone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneLoginJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String phone = this.phone;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LoginNotifier host = this.host;
        String scene = this.scene;
        if (label == 0) {
            ResultKt.throwOnFailure($result);
        } else if (label != 1) {
            // An invalid resume label is thrown outside the try, so it is not reported to the
            // notifier as a login failure.
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (label == 0) {
                HashMap map = new HashMap<>();
                String nationalCode = this.nationalCode;
                String smsCode = this.smsCode;
                // The full phone value joins the national code and local number with no separator.
                // For example, 44 and 7000 send 447000. Both parts are also sent under their own
                // keys.
                map.put(StringDecoder.stripNoiseChars("pho$ne"), nationalCode + phone);
                map.put(StringDecoder.stripNoiseChars("nat$ion%al_&cod'e"), nationalCode);
                map.put(StringDecoder.stripNoiseChars("pho$ne_%wit&hou't_c(ode"), phone);
                // A null SMS code is sent as a default string rather than left out of the map.
                map.put(StringDecoder.stripNoiseChars("sms$_co%de"), smsCode == null ? StringDecoder.stripNoiseChars("") : smsCode);
                Lazy<?> prefsLazy = AppPrefs.prefsLazy;
                // UTM fields are added only when both the stored content and the source are
                // non-empty, so half of the pair is never sent alone.
                if (((Preferences) prefsLazy.getValue()).getString(StringDecoder.stripNoiseChars("utm$_co%nte&nt"), StringDecoder.stripNoiseChars("")).length() > 0
                        && AppPrefs.getUtmSource().length() > 0) {
                    map.put(StringDecoder.stripNoiseChars("utm$_so%urc&e"), AppPrefs.getUtmSource());
                    map.put(StringDecoder.stripNoiseChars("utm$_co%nte&nt"),
                            ((Preferences) prefsLazy.getValue()).getString(StringDecoder.stripNoiseChars("utm$_co%nte&nt"), StringDecoder.stripNoiseChars("")));
                }
                // Scene is optional. A null scene leaves its key out of the request.
                if (scene != null) {
                    map.put(StringDecoder.stripNoiseChars("sce$ne"), scene);
                }
                map.put(StringDecoder.stripNoiseChars("did$_cl%ien&t"), DeviceIdHelper.getDeviceId());
                AppLogger.instance.d(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("dq-$pho%ne ") + phone);
                LoginTracker.trackPhoneLoginStart(scene);
                LoginAccountApi api = ServiceCache.getService(LoginAccountApi.class, true, true);
                // Set before the call, so a suspended request resumes into the else branch, where
                // $result already holds the response.
                this.label = 1;
                $result = api.phoneLogin(map, this);
                if ($result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // A failed request is rethrown here and reaches the catch blocks below.
                ResultKt.throwOnFailure($result);
            }
            Response2 networkResponse = (Response2) $result;
            if (networkResponse.isSuccess()) {
                ThirdLoginModel data = (ThirdLoginModel) networkResponse.getData();
                boolean newuserflag;
                // A null data payload counts as not new.
                if (data != null && data.getIsNew()) {
                    newuserflag = true;
                } else {
                    newuserflag = false;
                }
                AppLogger.instance.d(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("pho$neL%ogi&n i's n(ew )use*r ") + newuserflag);
                LoginTracker.trackPhoneLoginSuccess(networkResponse.getStatus(), scene);
                UserInfo userInfo = data == null ? null : data.getUserInfo();
                // A success status without user info is reported and tracked as a failure with
                // code -1, before any session change is made.
                if (userInfo == null) {
                    LoginNotifier.onPhoneLoginFailed(host, -1, StringDecoder.stripNoiseChars(""), scene);
                    String userNull = StringDecoder.stripNoiseChars("use$r n%ull");
                    LoginTracker.trackPhoneLoginError(networkResponse.getStatus(), userNull, scene);
                    return Unit.INSTANCE;
                }
                // The profile-completion flag is set true when no gender edit is needed. It is set
                // false only for a new, non-anchor user who needs the gender edit. Otherwise it is
                // left unchanged.
                if (!((ThirdLoginModel) networkResponse.getData()).isNeedEditGender()) {
                    AccountRepository.setNeedCompleteProfile(true);
                } else if (((ThirdLoginModel) networkResponse.getData()).getIsNew()) {
                    if (!AccountRepository.isAnchorRole()) {
                        AccountRepository.setNeedCompleteProfile(false);
                    }
                }
                // A returning user whose pending login source equals the stripped constant is
                // finished through LoginSuccessTask posted to the service. Every other case stores
                // the user in the session and notifies success here.
                if (!((ThirdLoginModel) networkResponse.getData()).getIsNew()
                        && TextUtils.equals(LoginState.pendingSource, StringDecoder.stripNoiseChars("gue$st"))) {
                    AppUtils.requireService().post(new LoginSuccessTask(userInfo, host, newuserflag, scene));
                } else {
                    UserSession.InstanceHolder.INSTANCE.setUserInfo(userInfo);
                    LoginNotifier.onPhoneLoginSucceeded(host, newuserflag, scene);
                }
                if (((ThirdLoginModel) networkResponse.getData()).getIsNew()) {
                    LoginTracker.trackRegister(StringDecoder.stripNoiseChars("pho$ne"));
                }
                // Runs for every successful login that has user info, after either the session
                // update or the task handoff.
                LoginNotifier.reportLoginAction(host, userInfo, StringDecoder.stripNoiseChars("pho$neL%ogi&n"));
                return Unit.INSTANCE;
            }
            int status = networkResponse.getStatus();
            String msg = networkResponse.getMsg();
            // Any non-success status is reported to the notifier, with a null message replaced by
            // a default.
            LoginNotifier.onPhoneLoginFailed(host, status, msg == null ? StringDecoder.stripNoiseChars("") : msg, scene);
            // Status 4501 is tracked with the success event after the notifier has been told of
            // failure. Every other status is tracked as an error with the server message.
            if (networkResponse.getStatus() != 4501) {
                String msg1 = networkResponse.getMsg();
                LoginTracker.trackPhoneLoginError(networkResponse.getStatus(), msg1, scene);
                return Unit.INSTANCE;
            }
            LoginTracker.trackPhoneLoginSuccess(networkResponse.getStatus(), scene);
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            AppLogger.instance.e(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), String.valueOf(e.getMessage()));
            // The user-facing text comes from the notifier's mapping of the exception, while
            // tracking records the raw message.
            String errormessage = LoginNotifier.getErrorMessage(host, e);
            LoginNotifier.onPhoneLoginFailed(host, -1, errormessage, scene);
            LoginTracker.trackPhoneLoginError(-1, e.getMessage(), scene);
        }
        return Unit.INSTANCE;
    }
}
