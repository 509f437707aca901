/*
 * Single-instance account entry point that starts login, phone-bind and token-refresh coroutines
 * on the global scope, and holds the shared LoginNotifier and the auth callback list. Each login
 * or clear method first calls ensureSession so the notifier exists, then launches a coroutine
 * object that is given that notifier. Guest, fast, phone and third-party logins store their new
 * Job in the notifier's accountService and cancel the previous one, so only the latest login keeps
 * running. The third-party path also builds a request report before launching.
 */
package app.auth;

import android.text.TextUtils;

import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.call.report.DeviceIdHelper;
import app.login2.AuthCallback;
import app.login3.FastLoginCoroutine;
import app.login3.LoginNotifier;
import app.login3.LoginRequester;
import app.login3.PhoneBindCoroutine;
import app.login3.PhoneLoginJob;
import app.login3.RefreshTokenCoroutine;
import app.login3.ThirdLoginAction;
import app.login3.ThirdLoginErrorHandler;
import app.login3.TimerConfig;
import app.session4.UserSession;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.jalrotia.ext.model.ThirdInfo;
import com.beltevik.lib.appjoint.AppJoint;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import coroutines.DispatchersHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;



import java.util.ArrayList;

public final class AccountManager {

    /**
     * The one instance, as {@link Holder#INSTANCE}. Also set by the instance itself: read from
     * Holder alone, it was null whenever Holder loaded first (Holder's init runs this class's init
     * while its INSTANCE is still unset).
     */
    public static AccountManager instance = Holder.INSTANCE;

    {
        instance = this;
    }

    /**
     * Created lazily by ensureSession and passed to every launched coroutine; it holds the busy
     * flag and the current login Job.
     */
    public LoginNotifier session;
    public ArrayList<AuthCallback> listeners;

    /** {@link #listeners} under the name the social login manager reads them by; set with it. */
    public ArrayList<AuthCallback> callbacks;

    /**
     * Acts only when a user is stored and the notifier is not busy: it sets busy, starts the
     * token-refresh coroutine on IO with the current user and str, resets the timer config and
     * clears the stored user. Nothing in this class clears busy again.
     */
    public void clearUserInfo(String str) {
        ensureSession();
        LoginNotifier actionHandler = this.session;
        UserSession userSession = UserSession.Holder.INSTANCE;
        UserInfo newUserInfo = userSession.userInfo;
        if (newUserInfo != null && !actionHandler.busy) {
            actionHandler.busy = true;
            GlobalScope dispatchers = GlobalScope.INSTANCE;
            CoroutineDispatcher io = Dispatchers.IO;
            CoroutineLauncher.launch(dispatchers, Dispatchers.IO, null, new RefreshTokenCoroutine(newUserInfo, str, actionHandler, null), 2);
            TimerConfig.INSTANCE.reset();
            // The user is cleared only after the coroutine has been given newUserInfo, so the
            // refresh still works with the old user.
            userSession.setUserInfo(null);
        }
    }

    /** {@link #clearUserInfo}, under the name the logout's account clearing calls it by. */
    public void invoke(String str) {
        clearUserInfo(str);
    }

    /**
     * Guest login on the main dispatcher: it launches first, then cancels any running login Job
     * and records the new one, so a repeated call replaces the earlier attempt.
     */
    public void fetchData(String str) {
        ensureSession();
        LoginNotifier actionHandler = this.session;
        Job launch$default = CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.Main, null,  new LoginRequester(str, actionHandler, null), 2);
        Job previous = actionHandler.accountService;
        if (previous != null) {
            previous.cancel(null);
        }
        actionHandler.accountService = launch$default;
    }

    /**
     * With z true it binds a phone through PhoneBindCoroutine, otherwise it logs in by phone
     * through PhoneLoginJob. Both paths need str, str2 and str3 to be non-empty and do nothing
     * otherwise; str4 is used only by login and str5 only by bind.
     */
    public void loginWithCredentials(String str, boolean z, String str2, String str3, String str4, String str5) {
        ensureSession();
        GlobalScope dispatchers = GlobalScope.INSTANCE;
        if (z) {
            LoginNotifier actionHandler = this.session;
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
                CoroutineDispatcher io = Dispatchers.IO;
                // The bind Job is not stored in accountService, so it neither cancels nor is
                // cancelled by a running login.
                CoroutineLauncher.launch(dispatchers, Dispatchers.IO, null, new PhoneBindCoroutine(actionHandler, str2, str, str3, str5, null), 2);
                return;
            }
            return;
        }
        LoginNotifier actionHandler2 = this.session;
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
            CoroutineDispatcher io = Dispatchers.IO;
            Job launch$default = CoroutineLauncher.launch(dispatchers, Dispatchers.IO, null, new PhoneLoginJob(actionHandler2, str, str4, str2, str3, null), 2);
            Job actionStep2 = actionHandler2.accountService;
            if (actionStep2 != null) {
                actionStep2.cancel(null);
            }
            actionHandler2.accountService = launch$default;
        }
    }

    /** {@link #fetchData} (the guest login) under the name the login page calls. */
    public void guestLogin(String str) {
        fetchData(str);
    }

    /** {@link #syncData} (the fast login) under the name the login page calls. */
    public void fastLogin(String str) {
        syncData(str);
    }

    /**
     * Same replace-the-running-job pattern as fetchData, using the fast-login coroutine.
     */
    public void syncData(String str) {
        ensureSession();
        LoginNotifier session = this.session;
        Job launch$default = CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.Main, null, new FastLoginCoroutine(str, session, null), 2);
        Job previous = session.accountService;
        if (previous != null) {
            previous.cancel(null);
        }
        session.accountService = launch$default;
    }

    /**
     * 第三方登录
     */
    public void thirdPartyLogin(ThirdInfo accountService,String str) {
        // A null info returns before anything is logged or reported.
        if (accountService == null) {
            return;
        }
        ensureSession();
        LoginNotifier actionHandler = this.session;
        String loginType = accountService.getLoginType();
        String id = accountService.getId();
        String infoJson = accountService.getInfoJson();

        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Acc$oun%tNe&tIm'pl");
        AppLogger.info(tag, AppUtils.stripNoiseChars("thi$rdL%ogi&n"));

        // z is true when the third-party id is null or empty; it is sent as a string value below.
        boolean z = id == null || id.length() == 0;
        String command = AppUtils.stripNoiseChars("thi$rd_%log&in_'req(ues)t");
        // Resolves the request factory through AppJoint; if no implementation is registered, the
        // login fails with IllegalStateException before any coroutine starts.
        Object service = AppJoint.b5.b5(UrlRequestFactory.class);
        if (service == null) {
            String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        ReportBuilder request = ((UrlRequestFactory)service).createRequest(command);
        request.request(AppUtils.stripNoiseChars("sub$_ty%pe"), loginType);
        request.request(AppUtils.stripNoiseChars("tok$en"), String.valueOf(z));
        request.request(AppUtils.stripNoiseChars("did$_cl%ien&t"), DeviceIdHelper.getDeviceId());

        // A null str is replaced before it is added to the request.
        String cla = str == null ? AppUtils.stripNoiseChars("") : str;
        request.request(AppUtils.stripNoiseChars("sce$ne"), cla);
        request.reset();
        // The report above is built either way, but the login coroutine starts only when the type,
        // id and info JSON are all non-empty.
        if (!TextUtils.isEmpty(loginType)) {
            if (!TextUtils.isEmpty(id)) {
                if (!TextUtils.isEmpty(infoJson)) {
                    MainCoroutineDispatcher main = Dispatchers.Main;
                    // The context combines the main dispatcher, a new standalone Job and a
                    // ThirdLoginErrorHandler that carries the login type, str, notifier and info,
                    // and ThirdLoginAction is launched in it.
                    CompletableJob parentJob = kotlinx.coroutines.JobKt.Job((Job) null);

                    Job launch$default = CoroutineLauncher.launch(
                            DispatchersHolder.create(CoroutineContext.DefaultImpls.plus(main, parentJob).plus(new ThirdLoginErrorHandler(loginType, str, actionHandler, accountService))),
                            null,null,
                            new ThirdLoginAction(loginType,str,actionHandler,id,
                                    infoJson, accountService, null), 3);


                    // The earlier login Job is cancelled only after the new one has started, and
                    // then the new one is recorded.
                    Job previous = actionHandler.accountService;
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    actionHandler.accountService = launch$default;
                }
            }
        }
    }



    /**
     * Creates the shared notifier on first use; later calls keep the same one, so its busy flag
     * and Job persist across logins.
     */
    public void ensureSession() {
        if (this.session == null) {
            this.session = new LoginNotifier();
        }
    }

    /**
     * Ignores null and duplicates (by equals). The list is created on the first add and the same
     * object is put in callbacks, so both fields see later adds.
     */
    public void addCallback(AuthCallback session) {
        if (session == null) {
            return;
        }
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
            this.callbacks = this.listeners;
        }
        if (!this.listeners.contains(session)) {
            this.listeners.add(session);
        }
    }


    /** {@link #instance}, under the name the login notifier reads the listeners through. */
    public static AccountManager getInstance() {
        return instance;
    }

    /**
     * Eagerly creates the single instance; all three of its fields refer to that same object.
     */
    public static final class Holder {

        public static final AccountManager INSTANCE = new AccountManager();

        /** INSTANCE under the name other callers read. */
        public static final AccountManager instance = INSTANCE;

        /** INSTANCE under the name the account switch reads it by. */
        public static final AccountManager session = INSTANCE;

    }
}
