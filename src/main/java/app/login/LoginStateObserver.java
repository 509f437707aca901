/*
 * Reacts to IM online-status changes that the SDK's auth observer service delivers once
 * observe(true) has registered this object. Each status code is stored in
 * CallStateGuard.lastStatus and logged. If a stored kicked flag is already set, only a report
 * event is sent. Otherwise, when the code says the SDK won't log in again by itself and the review
 * flag is off, the kicked flag is stored, a report is sent, logout is requested and onKick runs;
 * in every other case the status is only reported.
 */
package app.login;

import text.StringFormatter;

import app.util2.ReviewFlags;

import app.text.AppUtils;

import app.analytics.EventLogger;

import app.util3.AppLogger;

import app.diagnostics.MmkvStore;

import app.abtest.LogoutController;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.call.report.CallStateGuard;

import app.account3.AccountRepository;

import reporting.EventReporter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Watches the IM online status; when the SDK will not log in again by itself, the state is stored, reported and onKick is invoked. */
public final class LoginStateObserver implements Observer {
    private static final String TAG = "LoginStateObserver";
    public static final Companion Companion = new Companion();

    /**
     * Callback from the owner; it runs right after the logout request on the kick path and nowhere
     * else.
     */
    private final Function0<Unit> onKick;

    public LoginStateObserver(Function0<Unit> onKick) {
        this.onKick = onKick;
    }

    /** Observe status changes.
     * @param  observe true to enable; false to disable */
    public final void observe(boolean observe) {
        // When the service lookup yields null, the call does nothing, so registering or removing
        // is skipped without any error.
        AuthServiceObserver service = NimHelper.INSTANCE.getService(AuthServiceObserver.class);
        if (service != null) {
            service.observeOnlineStatus(this, observe);
        }
    }

    @Override
    public final void onEvent(Object o) {
        // The cast assumes the SDK passes only StatusCode values here; any other object throws
        // ClassCastException.
        StatusCode code = (StatusCode) o;
        CallStateGuard.lastStatus = code.getValue();
        AppLogger.info(AppUtils.decode("Log$inS%tat&eOb'ser(ver"), AppUtils.decode("Log$inS%tat&eOb'ser(ver) co*de=") + code);
        // Checked first so that after a kick has been handled, later status codes are only
        // reported and never lead to a second logout; the flag reads as false when it has not been
        // stored.
        if (
            MmkvStore.getBoolean(AppUtils.decode("nim$_lo%gin&_st'ate(_ki)cke*d"), Boolean.FALSE)
        ) {
            // 先前被踢出去过的话就不进行后面的操作了
            EventLogger values = new EventLogger(AppUtils.decode("nim$_ha%s_k&ick'ed"));
            EventReporter.INSTANCE.report(values, false, 3);
            return;
        }
        boolean wontAutoLogin = code.wontAutoLogin();
        final boolean reviewVersion;
        // Only a true static value skips the store; a false one makes the store be read again on
        // every event. With no stored value the default is true, and true keeps the kick path from
        // running.
        if (ReviewFlags.reviewVersion) {
            reviewVersion = true;
        } else {
            // the stored flag is cached after the first lookup
            reviewVersion = MmkvStore.getBoolean(AppUtils.decode("rev$iew%_ve&rsi'on"), Boolean.TRUE);
            ReviewFlags.reviewVersion = reviewVersion;
        }
        AppLogger.info(AppUtils.decode("Log$inS%tat&eOb'ser(ver"),
                StringFormatter.appendTwoBooleans("won$tAu%toL&ogi'n=", new StringBuilder(), wontAutoLogin, ",re$vie%wVe&rsi'on=", reviewVersion));
        // Example: wontAutoLogin true and reviewVersion false takes the kick path; the same code
        // with reviewVersion true goes to the else branch and is only reported.
        if (wontAutoLogin && !reviewVersion) {
            // Stored before logout and onKick, so any status event that arrives afterwards takes
            // the early return at the top.
            MmkvStore.putBoolean(AppUtils.decode("nim$_lo%gin&_st'ate(_ki)cke*d"), true);
            EventLogger values1 = new EventLogger(AppUtils.decode("nim$_wo%nt_&aut'o_l(ogi)n"));
            values1.putParam(AppUtils.decode("fro$mui%d"), AccountRepository.getUid());
            values1.putParam(AppUtils.decode("ext$0"), AppUtils.decode("mai$n"));
            EventReporter.INSTANCE.report(values1, false, 3);
            AppLogger.info(AppUtils.decode("Log$inS%tat&eOb'ser(ver"), AppUtils.decode("dq-$log%out& re'sta(rt"));
            LogoutController.logout(AppUtils.decode("nim$_no%t_l&ogi'n"), null);
            this.onKick.invoke();
        } else {
            AppLogger.info(AppUtils.decode("Log$inS%tat&eOb'ser(ver"), AppUtils.decode("dq-$log%out& ig'nor(ed"));
            EventLogger values1 = new EventLogger(AppUtils.decode("nim$_lo%gin&_st'ate"));
            values1.putParam(AppUtils.decode("ext$0"), code.toString());
            EventReporter.INSTANCE.report(values1, false, 3);
        }
    }

    public static final class Companion {}
}
