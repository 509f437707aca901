/*
 * Runs as a Kotlin suspend-lambda state machine: at label 0 it does the tracking, logging and
 * fastLogin call, and at label 1 it resumes with that call's result. Both paths fall into one
 * block that reads the Response2, and labelled breaks send any exception to the shared failure
 * handling and every finished path to the final Unit return. On success the user is written into
 * the UserSession singleton before notifyListeners, which is handed session.userInfo, so the order
 * of those two steps matters. LoginNotifier supplies the static notification and report helpers,
 * and create and invoke build a fresh instance for each launch.
 */
package app.login3;

import analytics.sender.EventSender;

import api.AccountApi;

import app.analytics.EventLogger;
import app.api.ApiConfig;
import app.call.report.DeviceIdHelper;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.session4.UserSession;
import app.tracking3.LoginTracker;
import app.text.StringDecoder;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.lib_commons.model.FastLoginUserData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.appjoint.AppJoint;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.account3.AccountRepository;

/**
 * Fast login for an account using the device id. It stores the returned user, notifies listeners
 * with type 4 and reports analytics. A cancellation is rethrown; other exceptions end in a generic
 * failure with a retry toast.
 */
public final class FastLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The account value sent to fastLogin and passed on to every tracker and listener call.
     */
    public final String account;
    public final LoginNotifier presenter;
    /**
     * Resume point of the state machine: 0 before the network call and 1 after it; any other value
     * makes invokeSuspend throw.
     */
    public int label;

    public FastLoginCoroutine(String account, LoginNotifier presenter, Continuation<? super FastLoginCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.account = account;
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read once on entry, so this local copy picks the branch even though the field is set to
        // 1 before the call.
        int label = this.label;
        done: {
            Exception ex;
            failed: {
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Resumed with the result of the network call.
                    try {
                        // On resume, a failed call result is rethrown here and caught as a
                        // failure, just like an exception thrown by the call itself.
                        ResultKt.throwOnFailure(it);
                        response = it;
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                } else {
                    // The first run starts with a plain value; this check sits outside the try, so
                    // a failure value here propagates instead of reaching the failure toast.
                    ResultKt.throwOnFailure(it);
                    try {
                        LoginTracker.trackFastLogin(this.account);

                        String tag = StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl");
                        StringBuilder builder = new StringBuilder().append(StringDecoder.stripNoiseChars("fas$tLo%gin& di'd="));
                        // ApiConfig is looked up through AppJoint only to log its API key; a
                        // missing implementation throws, and the catch below turns that into the
                        // generic failure.
                        Object config = AppJoint.instance.getService(ApiConfig.class);
                        if (config == null) {
                            String message = StringDecoder.stripNoiseChars("Nee$d i%mpl& ") + ApiConfig.class.getSimpleName()
                                    + StringDecoder.stripNoiseChars(" in$ter%fac&e");
                            throw new IllegalStateException(message.toString());
                        }

                        AppLogger.info(tag, builder.append(((ApiConfig) config).getApiKey()).toString());

                        AccountApi api = ServiceCache.getService(AccountApi.class, true, true);
                        String account = this.account;
                        String deviceId = DeviceIdHelper.getDeviceId();
                        // The label must be 1 before the call so that, if fastLogin suspends, the
                        // next invokeSuspend takes the resume branch.
                        this.label = 1;
                        response = api.fastLogin(account, deviceId, this);
                        // COROUTINE_SUSPENDED means the call has not finished, so returning it
                        // hands control back and this method is entered again later with the
                        // result; any other value is used straight away.
                        if (response == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                }

                try {
                    // A result that is not a Response2 throws ClassCastException here and ends in
                    // the generic failure path.
                    Response2 result = (Response2) response;
                    if (result.isSuccess()) {
                        FastLoginUserData data = (FastLoginUserData) result.getData();
                        // When data is null, isNew is false and userInfo is null, so the run ends
                        // below with a guest login error and no listener call.
                        boolean isNew = data != null && data.getIsNew();
                        UserInfo userInfo = data != null ? data.getUserInfo() : null;
                        LoginTracker.trackFastLoginSuccess(userInfo, this.account, result.getStatus());
                        if (userInfo == null) {
                            // This early return skips listener notification, the session update
                            // and the toasts; the tracker gets -1 as the status.
                            LoginTracker.trackGuestLoginError(-1, StringDecoder.stripNoiseChars("use$r n%ull"), this.account);
                            return Unit.INSTANCE;
                        }

                        LoginNotifier.reportLoginAction(this.presenter, userInfo, StringDecoder.stripNoiseChars("fas$t"));
                        // Profile completion flag: it is set to true when gender editing is not
                        // needed. When it is needed, the flag is cleared only for a user whose
                        // base info is unfinished and who is not in the anchor role; otherwise it
                        // is left unchanged.
                        if (!((FastLoginUserData) result.getData()).isNeedEditGender()) {
                            AccountRepository.setNeedCompleteProfile(true);
                        } else if (!userInfo.isBaseInfoFinish() && !AccountRepository.isAnchorRole()) {
                            AccountRepository.setNeedCompleteProfile(false);
                        }

                        // The user is stored before notifying because notifyListeners is handed
                        // session.userInfo, not the local userInfo.
                        UserSession session = UserSession.InstanceHolder.INSTANCE;
                        session.setUserInfo(userInfo);
                        // getIsNew is read again from the response data, apart from isNew above,
                        // to decide whether to send the register event.
                        if (((FastLoginUserData) result.getData()).getIsNew()) {
                            LoginTracker.trackRegister(StringDecoder.stripNoiseChars("gue$st"));
                        }

                        AppLogger.info(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("onF$ast%Log&inS'uc (-> "));
                        // Type 4 is also the type used by both failure notifications below, so
                        // listeners can tell fast-login outcomes apart by it.
                        LoginNotifier.notifyListeners(4, true, isNew, session.userInfo, this.account);

                        // Report the login button click by the account's identity type.
                        String identityType = userInfo.getIdentityType();
                        if (identityType != null) {
                            // The hashCode switch only preselects a case; each case then compares
                            // the string with equals, so a hash collision falls through to break
                            // without sending anything. A null or unmatched type sends no button
                            // event.
                            switch (identityType.hashCode()) {
                                case -1240244679: {
                                    // Three of the four cases send the same event with the same
                                    // two parameters; only the guest case chooses between two
                                    // account types.
                                    if (!identityType.equals(StringDecoder.stripNoiseChars("goo$gle"))) {
                                        break;
                                    }
                                    String type = StringDecoder.stripNoiseChars("cli$ck");
                                    String accountType = StringDecoder.stripNoiseChars("old$_ac%cou&nt");
                                    EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("fas$t_l%ogi&n_b'utt(on"));
                                    event.putParam(StringDecoder.stripNoiseChars("typ$e"), type);
                                    event.putParam(StringDecoder.stripNoiseChars("acc$oun%t_t&ype"), accountType);
                                    EventSender.INSTANCE.send(event, false, 3);
                                    break;
                                }
                                case 98708952: {
                                    if (!identityType.equals(StringDecoder.stripNoiseChars("gue$st"))) {
                                        break;
                                    }
                                    // In this case the account type parameter depends on the
                                    // getIsNew flag, read again from the response data.
                                    if (((FastLoginUserData) result.getData()).getIsNew()) {
                                        String type = StringDecoder.stripNoiseChars("cli$ck");
                                        String accountType = StringDecoder.stripNoiseChars("new$_gu%est");
                                        EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("fas$t_l%ogi&n_b'utt(on"));
                                        event.putParam(StringDecoder.stripNoiseChars("typ$e"), type);
                                        event.putParam(StringDecoder.stripNoiseChars("acc$oun%t_t&ype"), accountType);
                                        EventSender.INSTANCE.send(event, false, 3);
                                        break;
                                    }
                                    String type = StringDecoder.stripNoiseChars("cli$ck");
                                    String accountType = StringDecoder.stripNoiseChars("old$_gu%est");
                                    EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("fas$t_l%ogi&n_b'utt(on"));
                                    event.putParam(StringDecoder.stripNoiseChars("typ$e"), type);
                                    event.putParam(StringDecoder.stripNoiseChars("acc$oun%t_t&ype"), accountType);
                                    EventSender.INSTANCE.send(event, false, 3);
                                    break;
                                }
                                case 106642798: {
                                    if (!identityType.equals(StringDecoder.stripNoiseChars("pho$ne"))) {
                                        break;
                                    }
                                    String type = StringDecoder.stripNoiseChars("cli$ck");
                                    String accountType = StringDecoder.stripNoiseChars("old$_ac%cou&nt");
                                    EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("fas$t_l%ogi&n_b'utt(on"));
                                    event.putParam(StringDecoder.stripNoiseChars("typ$e"), type);
                                    event.putParam(StringDecoder.stripNoiseChars("acc$oun%t_t&ype"), accountType);
                                    EventSender.INSTANCE.send(event, false, 3);
                                    break;
                                }
                                case 497130182: {
                                    if (!identityType.equals(StringDecoder.stripNoiseChars("fac$ebo%ok"))) {
                                        break;
                                    }
                                    String type = StringDecoder.stripNoiseChars("cli$ck");
                                    String accountType = StringDecoder.stripNoiseChars("old$_ac%cou&nt");
                                    EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("fas$t_l%ogi&n_b'utt(on"));
                                    event.putParam(StringDecoder.stripNoiseChars("typ$e"), type);
                                    event.putParam(StringDecoder.stripNoiseChars("acc$oun%t_t&ype"), accountType);
                                    EventSender.INSTANCE.send(event, false, 3);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // Leaves both labelled blocks, which skips the failure handling, and
                        // returns Unit.
                        break done;
                    }

                    // Unsuccessful response: listeners get type 4, success false and the server's
                    // status and message, and the user sees that message as a toast.
                    int status = result.getStatus();
                    String msg = result.getMsg();
                    AppLogger.info(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("onF$ast%Log&inF'ail(ed )-> "));
                    LoginNotifier.notifyThirdListeners(4, false, status, msg, null, this.account);
                    String message = result.getMsg();
                    // A null message is swapped for a stripNoiseChars result before the toast and
                    // tracker calls.
                    if (message == null) {
                        message = StringDecoder.stripNoiseChars("");
                    }

                    ToastUtils.showShortText(message);
                    // Status 4501 is tracked through trackFastLoginSuccess with a null user, and
                    // every other failure status goes to trackFastLoginError with the message.
                    // Both paths break out past the generic failure handling.
                    if (result.getStatus() != 4501) {
                        LoginTracker.trackFastLoginError(result.getStatus(), message, this.account);
                        break done;
                    }
                    LoginTracker.trackFastLoginSuccess(null, this.account, result.getStatus());
                    break done;
                } catch (Exception e) {
                    // Falling out of the failed block reaches the shared handling below, the same
                    // place the earlier catches jump to with break failed.
                    ex = e;
                }
            }

            // Cancellation is rethrown so the coroutine machinery handles it, rather than the user
            // getting a failure toast.
            if (ex instanceof CancellationException) throw (CancellationException) ex;
            // Other exceptions: listeners get status 0 and a fixed message, and the user sees the
            // retry toast. The tracker gets -1 with the exception text.
            String errorMessage = StringDecoder.stripNoiseChars("fas$t l%ogi&n e'rro(r");
            AppLogger.info(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), StringDecoder.stripNoiseChars("onF$ast%Log&inF'ail(ed )-> "));
            LoginNotifier.notifyThirdListeners(4, false, 0, errorMessage, null, this.account);
            ToastUtils.showShortText(ResourceUtils.getStringById(chat.beltevik.videocall.R.string.try_again_later));
            // ex.toString() includes the exception's class name, so the tracker gets more detail
            // than the fixed listener message.
            LoginTracker.trackFastLoginError(-1, ex.toString(), this.account);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a new instance with label 0 from the same account and presenter, so each launch
     * starts from the beginning; the value argument is ignored.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) (new FastLoginCoroutine(this.account, this.presenter, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and starts it with Unit as the initial result, which is the
        // value throwOnFailure checks on the first run.
        return ((FastLoginCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
