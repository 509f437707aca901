/*
 * Coroutine body for a guest login by phone. It tracks the request and calls the guest login
 * endpoint with the device id. On success it stores the returned user in UserSession, adjusts the
 * complete-profile flag and notifies LoginNotifier. On a failed response it may first show the
 * server message through LoginErrorToast on the main dispatcher, then reports the status and
 * message to the listener and the tracker. State 1 resumes after the network call and state 2
 * after the toast. Exceptions other than cancellation become a status -1 failure.
 */
package app.login3;

import api.LoginAccountApi;

import app.account3.AccountRepository;
import app.call.report.DeviceIdHelper;
import app.collect.AppUtils;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.session4.UserSession;
import app.text.StringDecoder;
import app.tracking3.LoginTracker;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import app.util3.UmLog;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LoginRequester extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phone;
    public final LoginNotifier listener;
    /**
     * Resume label: 0 on a fresh start, 1 after the login request suspends, 2 after the error
     * toast suspends.
     */
    public int state;
    /**
     * Keeps the failed response across the toast suspension, because local variables are lost
     * whenever the method returns COROUTINE_SUSPENDED.
     */
    public Response2 response;

    public LoginRequester(String phone, LoginNotifier listener, Continuation<? super LoginRequester> continuation) {
        super(2, (Continuation) continuation);
        this.phone = phone;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginRequester(this.phone, this.listener, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginRequester) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        String phone = this.phone;
        Response2 response2;
        if (currentState != 0 && currentState != 1 && currentState != 2) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        if (currentState == 0) {
            // Only a fresh start checks the result outside the try. In states 1 and 2 a failed
            // result is rethrown inside the try and handled as a login error.
            ResultKt.throwOnFailure(result);
        }
        try {
            if (currentState == 2) {
                response2 = this.response;
                ResultKt.throwOnFailure(result);
            } else {
                if (currentState == 0) {
                    LoginTracker.trackGuestLoginRequest(phone);
                    LoginAccountApi loginAccountApi = ServiceCache.getService(LoginAccountApi.class, true, true);
                    String deviceId = DeviceIdHelper.getDeviceId();
                    // The label is set before the call so that a suspended request resumes at
                    // state 1.
                    this.state = 1;
                    result = loginAccountApi.guestLogin(phone, deviceId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                response2 = (Response2) result;
                if (response2.isSuccess()) {
                    UserData data = (UserData) response2.getData();
                    // A null data object counts as not new and carries no user info, which leads
                    // to the user-null error path below.
                    boolean isNew = data != null && data.getIsNew();
                    UserInfo userInfo = data != null ? data.getUserInfo() : null;
                    // Success is tracked before the user check, so a response without user info is
                    // recorded both as a success and as an error.
                    LoginTracker.trackGuestLoginSuccess(userInfo, phone, response2.getStatus());
                    if (userInfo == null) {
                        LoginTracker.trackGuestLoginError(-1, StringDecoder.stripNoiseChars("use$r n%ull"), phone);
                        return Unit.INSTANCE;
                    }
                    // Data cannot be null here, because userInfo came from it. When
                    // isNeedEditGender is false the flag is set to true. When it is true, only
                    // unfinished non-anchor users reach the branch that may clear the flag; all
                    // other users leave it as it was.
                    if (!((UserData) response2.getData()).isNeedEditGender()) {
                        AccountRepository.setNeedCompleteProfile(true);
                    } else if (!userInfo.isBaseInfoFinish() && !AccountRepository.isAnchorRole()) {
                        // The flag is left untouched only in interview mode when code 12 is listed
                        int[] codes = new int[]{6, 7, 8, 40, 43};
                        int length = codes.length;
                        int index = 0;
                        // With the array as written, 12 never matches, so the loop stops at index
                        // 5, which equals length, and the flag is cleared whether interview mode
                        // is on or not.
                        while (index < length && 12 != codes[index]) {
                            index++;
                        }
                        if (index == length || !AppUtils.isInterviewMode()) {
                            AccountRepository.setNeedCompleteProfile(false);
                        }
                    }
                    UserSession userSession = UserSession.InstanceHolder.INSTANCE;
                    userSession.setUserInfo(userInfo);
                    UmLog.logWarning(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("onG$ues%tLo&gin'Suc( ->) "));
                    // Listeners get the session's userInfo as read after setUserInfo, not the
                    // local variable.
                    LoginNotifier.notifyListeners(0, true, isNew, userSession.userInfo, phone);
                    if (((UserData) response2.getData()).getIsNew()) {
                        LoginTracker.trackRegister(StringDecoder.stripNoiseChars("gue$st"));
                    }
                    // The per-request listener is passed here; notifyListeners above is a static
                    // broadcast that takes no listener.
                    LoginNotifier.reportLoginAction(this.listener, userInfo, StringDecoder.stripNoiseChars("gue$stL%ogi&n"));
                    return Unit.INSTANCE;
                }
                String message = response2.getMsg();
                // A null message skips the toast and the state-2 suspension, and control falls
                // straight through to failure reporting.
                if (message != null) {
                    // Show the server message on the main thread before reporting the failure
                    MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
                    LoginErrorToast toast = new LoginErrorToast(message, null);
                    // The response and the label are stored before withContext, so the state-2
                    // resume can carry on with this same response.
                    this.response = response2;
                    this.state = 2;
                    if (BuildersKt.withContext(dispatcher, toast, this) == suspended) {
                        return suspended;
                    }
                }
            }
            // Reached either directly from state 1 or on resume in state 2, and both paths report
            // the failure the same way.
            int status = response2.getStatus();
            String msg = response2.getMsg();
            LoginNotifier.onGuestLoginFailed(this.listener, status, msg == null ? StringDecoder.stripNoiseChars("") : msg, phone);
            // Status 4501 is tracked as a success with no user instead of as an error, but the
            // listener still receives the failure callback above.
            if (response2.getStatus() != 4501) {
                String errorMessage = response2.getMsg();
                String text = errorMessage == null ? StringDecoder.stripNoiseChars("") : errorMessage;
                LoginTracker.trackGuestLoginError(response2.getStatus(), text, phone);
            } else {
                LoginTracker.trackGuestLoginSuccess(null, phone, response2.getStatus());
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine is cancelled normally, instead of the
            // generic handler below reporting it as a login error.
            throw e;
        } catch (Exception e) {
            // Any other exception gives the listener status -1 plus a generic retry toast.
            LoginNotifier.onGuestLoginFailed(this.listener, -1, StringDecoder.stripNoiseChars(""), phone);
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.try_again_later));
            LoginTracker.trackGuestLoginError(-1, e.toString(), phone);
        }
        return Unit.INSTANCE;
    }
}
