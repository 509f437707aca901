/*
 * Logs the current user in to the NIM SDK as a suspending call and handles the outcomes. login
 * wraps NimUIKit.login in a cancellable continuation that resumes with a numeric code, while
 * onLoginSuccess persists the account, token and user info, and onLoginFailed posts follow-up work
 * to the application handler. LoginRetrier acts only when the static pendingRelogin flag is set.
 * It clears the flag and then calls login on a fresh manager up to five times, 30 seconds apart,
 * until a code of 200 comes back. ReviewFlags is shared static state that login reads from
 * MmkvStore and caches.
 */
package app.notification;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.chat.MessageCache;
import app.context.AppContextHolder;
import app.diagnostics.AnalyticsReporter;
import app.diagnostics.MmkvStore;
import app.push.FcmTokenManager;
import app.text.AppUtils;
import app.util2.ReviewFlags;
import app.util3.AppLogger;
import app.nim.NimAccountStore;
import analytics.params.StringLayoutUtils;
import text.TextHelper;
import strings.StringDecoder;
import tracking.TrackEvent;

import android.content.SharedPreferences;
import android.os.SystemClock;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

import kotlinx.coroutines.DelayKt;

public final class NimLoginManager {

    /**
     * withMaintainer does nothing unless this is true, and it resets it to false before its first
     * attempt, so one request yields at most one retry sequence.
     */
    public static boolean pendingRelogin;
    public static final LoginRetrier retrier = new LoginRetrier();
    /**
     * Holds the in-flight login from the latest login call on this instance. It is logged before
     * it is replaced, so the log shows the previous future, or null on a fresh manager.
     */
    public AbortableFuture<LoginInfo> loginFuture;

    /**
     * The follow-up runs as LoginFailedRunnable posted to the application handler, not on the caller's
     * thread.
     */
    public static final void onLoginFailed(NimLoginManager manager) {
        AppLogger.info(StringDecoder.decode("Nim$Log%in"), StringDecoder.decode("nim$_lo%gin&_fa'il"));
        DatingApplication.instance.handler.post(new LoginFailedRunnable());
    }

    /**
     * Runs the success bookkeeping in order: it clears MessageCache.awaitingLogin, saves the user,
     * reports loginTime with a zero second argument, logs a tracking event, and records the
     * account before the token is written.
     */
    public static final void onLoginSuccess(NimLoginManager manager, UserInfo userInfo, long loginTime, String account, String token) {
        MessageCache.awaitingLogin.set(false);
        AppLogger.info(StringDecoder.decode("Nim$Log%in"), StringDecoder.decode("nim$ lo%gin& su'c"));
        AccountRepository.saveUserInfo(userInfo);
        AnalyticsReporter.reportConnection(loginTime, 0, StringDecoder.decode(""));
        EventLogger.INSTANCE.log(new TrackEvent(StringDecoder.decode("nim$_lo%gin&_re's_s(uc")), false, 3);
        NimAccountStore.saveAccount(account);
        String tokenKey = StringDecoder.decode("tok$en");
        // The token goes into a private shared preferences file (mode 0). apply() queues the disk
        // write asynchronously, so the write may not be finished when NimUIKit.setAccount runs.
        SharedPreferences.Editor editor = AppContextHolder.appContext.getSharedPreferences(StringDecoder.decode("nim$_sh%are&d_p'ref"), 0).edit();
        editor.putString(tokenKey, token);
        editor.apply();
        NimUIKit.setAccount(account);
        // The FCM token fetch starts only after the account is set on NimUIKit.
        FcmTokenManager.fetchToken();
        String loginKeyNotify = StringDecoder.decode("nim$_lo%gin&_st'ate(_ki)cke*d");
        // Resets a login-state flag in MmkvStore to false on every successful login.
        MmkvStore.putBoolean2(loginKeyNotify, false);
    }

    /**
     * Logs in to NIM. Resumes with 111 when the user has no token and with 110 when the SDK is not initialised.
     */
    public final Object login(UserInfo user, boolean isReviewMode, kotlin.coroutines.Continuation completion) {
        // Resume mode 1 is the cancellable mode. getResult at the end returns the code directly
        // when resumeWith has already run synchronously (the 111 and 110 paths), and
        // COROUTINE_SUSPENDED when the result must wait for the SDK callback.
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        String uid = user.getUid();
        String token = user.getYXToken();
        // A missing token ends the call with 111 before any flag is read or the SDK is touched.
        if (token == null) {
            continuation.resumeWith(Integer.valueOf(111));
        } else {
            boolean isReviewVersion;
            // Once ReviewFlags holds true, the stored value is not read again. Otherwise MmkvStore
            // is read with a default of TRUE and the result is cached, so a device with no stored
            // value counts as review mode.
            if (ReviewFlags.isReviewVersion) {
                isReviewVersion = true;
            } else {
                isReviewVersion = MmkvStore.getBoolean2(StringDecoder.decode("rev$iew%_ve&rsi'on"), Boolean.TRUE);
                ReviewFlags.isReviewVersion = isReviewVersion;
            }

            boolean isRiskFlagSet;
            // The stored risk flag is read only outside review mode and only while it is not
            // already set; in every other case isRiskFlagSet is true. Example: isReviewVersion
            // true gives isRiskFlagSet true whatever value is stored.
            if (!isReviewVersion && !ReviewFlags.isRiskFlag) {
                ReviewFlags.isRiskFlag = MmkvStore.getBoolean2(StringDecoder.decode("isp$_ri%sk"), Boolean.TRUE);
                isRiskFlagSet = ReviewFlags.isRiskFlag;
            } else {
                isRiskFlagSet = true;
            }

            // hideOnline comes from isRepurchase, and keepAlive is true if any of three role or
            // mode checks passes. Both values reach only LoginCallback.
            boolean hideOnline = user.isRepurchase();

            boolean keepAlive = AccountRepository.isAnchorRole() || user.isInterviewee() || AppUtils.isInterviewMode();

            // When the SDK is not initialised, the call starts initialisation and answers 110
            // without trying to log in. A retrying caller such as withMaintainer then counts this
            // as a failed attempt and waits 30 seconds.
            if (!NimBootstrap.sdkInitialized) {
                EventLogger.INSTANCE.log(new TrackEvent(StringDecoder.decode("nim$_no%t_i&nit")), false, 3);
                AppLogger.INSTANCE.e(StringDecoder.decode("Nim$Log%in"), StringDecoder.decode("nim$ sd%k n&ot 'ini(t"));
                NimBootstrap.init(DatingApplication.instance, true);
                continuation.resumeWith(Integer.valueOf(110));
            } else {
                // The cancellation handler is registered only on the path that actually starts an
                // SDK login, and AbortLogin is given this manager.
                continuation.invokeOnCancellation(new AbortLogin(this));
                AppLogger.info(StringDecoder.decode("Nim$Log%in"), StringDecoder.decode("do $log%in ") + loginFuture);
                EventLogger.INSTANCE.log(new TrackEvent(StringDecoder.decode("nim$_lo%gin&_re'que(st")), false, 3);

                // A monotonic timestamp, unaffected by wall-clock changes, handed to LoginCallback
                // along with the other values.
                long startTs = SystemClock.elapsedRealtime();

                LoginInfo loginInfo = new LoginInfo(uid, token);

                LoginCallback callback = new LoginCallback(
                        uid, startTs, isReviewMode, this, user, token,
                        continuation, isRiskFlagSet, keepAlive, hideOnline
                );

                // LoginCallback receives the continuation, so on this path the login result
                // reaches the caller only through the callback or through cancellation.
                loginFuture = NimUIKit.login(loginInfo, callback);
            }
        }
        return continuation.getResult();
    }

    /**
     * Static retry helper shared through NimLoginManager.retrier. It holds no state of its own;
     * all progress lives in the coroutine frame.
     */
    public static final class LoginRetrier {

        /**
         * Retries a pending login with the current user, at most five times and 30 seconds apart, until NIM answers 200.
         */
        /** withMaintainer under the name the warm-up job retries the login by. */
        public final Object retryLogin(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            return withMaintainer(completion);
        }

        /**
         * Hand-written state machine: label 0 is a fresh call, 1 means resumed after a login, and
         * 2 means resumed after the 30-second delay. The locals user, attempt and maxAttempts are
         * saved into the frame before each suspension and restored on resume.
         */
        public final Object withMaintainer(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            final class RetryLoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
                public int attempt;
                public int maxAttempts;
                public Object result;
                public int label;
                public UserInfo user;

                public RetryLoginContinuation(kotlin.coroutines.Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return LoginRetrier.this.withMaintainer(this);
                }
            }

            RetryLoginContinuation cont;
            label:
            {
                // A frame is reused only if it is a RetryLoginContinuation whose sign bit was set
                // by invokeSuspend. Subtracting Integer.MIN_VALUE clears that bit, so 0x80000002
                // becomes 2. Any other completion gets a new frame that wraps it.
                if ((Object) completion instanceof RetryLoginContinuation) {
                    cont = (RetryLoginContinuation) (Object) completion;
                    int mask = cont.label;
                    if ((mask & 0x80000000) != 0) {
                        cont.label = mask - Integer.MIN_VALUE;
                        break label;
                    }
                }
                cont = new RetryLoginContinuation(completion);
            }

            Object result = cont.result;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.label;
            UserInfo user;
            int attempt;
            int maxAttempts;

            resume:
            {
                if (state != 0) {
                    if (state == 1) {
                        attempt = cont.attempt;
                        maxAttempts = cont.maxAttempts;
                        user = cont.user;
                        kotlin.ResultKt.throwOnFailure(result);
                        break resume;
                    }
                    // A label other than 1 or 2 at this point cannot come from this function, so
                    // it is rejected with IllegalStateException.
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Resuming after a delay counts the previous attempt as used, and the bound
                    // check below then decides whether to try again.
                    int previousAttempt = cont.attempt;
                    maxAttempts = cont.maxAttempts;
                    user = cont.user;
                    kotlin.ResultKt.throwOnFailure(result);
                    attempt = previousAttempt + 1;
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    if (!pendingRelogin) {
                        return kotlin.Unit.INSTANCE;
                    }
                    // The flag is cleared before the user lookup. A second call made while this
                    // one runs, or made after a null user, therefore returns immediately.
                    pendingRelogin = false;
                    user = AccountRepository.getCurrentUserInfo();
                    if (user == null) {
                        return kotlin.Unit.INSTANCE;
                    }
                    // A fresh sequence allows at most five login calls, starting at attempt 0.
                    maxAttempts = 5;
                    attempt = 0;
                }

                if (attempt >= maxAttempts) {
                    return kotlin.Unit.INSTANCE;
                }

                // A new manager for each attempt gives each login its own loginFuture and
                // cancellation handler.
                NimLoginManager loginManager = new NimLoginManager();
                cont.user = user;
                cont.maxAttempts = maxAttempts;
                cont.attempt = attempt;
                // Label 1 is stored before login is called, so a suspended login resumes into the
                // result-handling loop.
                cont.label = 1;
                result = loginManager.login(user, false, cont);
                if (result == suspended) {
                    return suspended;
                }
            }

            // Handles each login code. The loop repeats without suspending whenever login returns
            // a code synchronously, such as 110 or 111.
            do {
                // Codes are narrowed to short before they are logged and compared, and 200 ends
                // the sequence.
                short code = (short) ((Number) result).intValue();
                TrackEvent event = new TrackEvent(StringDecoder.decode("act$ion%_ni&m_l'ogi(n"));
                event.put(StringLayoutUtils.putParam("del$ay_%log&in", event, StringDecoder.decode("sub$_ac%tio&n"), "cod$e"), String.valueOf(code));
                EventLogger.INSTANCE.log(event, false, 3);
                String tag = StringDecoder.decode("Nim$Log%in");
                TextHelper.appendAndLog("nim$ de%lay& lo'gin( co)de=", new StringBuilder(), code, tag);
                if (code == 200) {
                    return kotlin.Unit.INSTANCE;
                }

                cont.user = user;
                cont.maxAttempts = maxAttempts;
                cont.attempt = attempt;
                // Label 2 is stored before the delay, so a suspended delay resumes into the
                // increment path near the top.
                cont.label = 2;
                if (DelayKt.delay(30000L, cont) == suspended) {
                    return suspended;
                }

                // Reached only when delay returned without suspending, mirroring the state-2
                // resume path. Trace: attempts 0 to 4 each fail and each is followed by a
                // 30-second wait, and after the fifth wait attempt becomes 5 and the method
                // returns.
                attempt++;
                if (attempt >= maxAttempts) {
                    return kotlin.Unit.INSTANCE;
                }

                NimLoginManager loginManager = new NimLoginManager();
                cont.user = user;
                cont.maxAttempts = maxAttempts;
                cont.attempt = attempt;
                cont.label = 1;
                result = loginManager.login(user, false, cont);
            } while (result != suspended);
            return suspended;
        }
    }
}
