/*
 * Records one login attempt at a time as a ReportEvent and reports it when the attempt ends. The
 * entry points trackLogin, finishTrack and its wrappers, queueDescription, postReport and
 * postExtensionUpdate post their work to one handler thread, so start, annotation and finish steps
 * run in the order they were posted. startTrackLogin stores the event in loginEvent. The
 * description and extension steps add to that event while it is set. doFinishTrack takes and
 * clears the event, builds a result extension, dispatches the report over IPC and starts follow-up
 * link actions. An extension saved from a failed attempt can carry its error into the report of a
 * later attempt.
 */
package com.netease.nimlib.report;

import analytics.params.FileStringUtils;

import app.dispatch2.CameraTaskRunnable;
import app.dispatch2.SessionTaskRunnable;
import app.dispatch2.SwitchRunnable2;
import app.text.AppUtils;

import android.os.Handler;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.ipc.IpcEventDispatcher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.c.LogManager.LogProxy;
import com.netease.nimlib.network.NetworkConnectivity;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.push.link.DefaultLinkCache;
import com.netease.nimlib.push.cache.QuicLinkCache;
import com.netease.nimlib.push.link.LinkManager;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.report.constant.DisconnectReason;
import com.netease.nimlib.report.extension.BaseEventExtension;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.model.ReportEvent;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.util.StringUtil2;

import org.json.JSONObject;

/**
 * 登录报表管理
 */

public class LoginReportManager {

    private static final String TAG = AppUtils.stripNoiseChars("Pus$hLo%gin&Eve'ntM(ana)ger");

    private final Handler handler;

    /**
     * Holds the event for the attempt in progress. startTrackLogin sets it and doFinishTrack
     * clears it, both on the handler thread. A finish with no start, or a second finish, reports
     * nothing.
     */
    private ReportEvent loginEvent;
    /**
     * Written directly on the caller's thread by checkStartTime and read on the handler thread by
     * doFinishTrack, hence volatile. It becomes the extension's start time, and it stays 0 until
     * checkStartTime runs.
     */
    private volatile long checkTime;
    /**
     * A failure extension kept from an earlier attempt over a normal link. A later attempt over a
     * default or fallback link reads it and then clears it.
     */
    private EventExtension2 extension;
    /**
     * The clock choice made by the latest startTrackLogin. checkStartTime and the extension's stop
     * time reuse it; it is false before any start.
     */
    private boolean useNtpTime;

    public LoginReportManager() {
        checkTime = 0;
        useNtpTime = false;

        // All posted work runs on this handler's thread, which keeps reads and writes of
        // loginEvent in posting order.
        handler = HandlerProvider.getInstance().getThreadHandler(AppUtils.stripNoiseChars("eve$nt_%thr&ead"));
    }

    public static LoginReportManager getInstance() {
        return LazyHolder.getInstance();
    }

    public static class LazyHolder {
        private static final LoginReportManager INSTANCE = new n();

        public static LoginReportManager getInstance() {
            return INSTANCE;
        }
    }

    public EventExtension2 getExtension() {
        return extension;
    }

    public void setExtension(EventExtension2 extension) {
        this.extension = extension;
    }

    /**
     * The description is posted rather than applied here, so it comes after a trackLogin queued
     * earlier. If no event is in progress when it runs, it has no effect.
     */
    public void queueDescription(String desc) {
        handler.post(new SwitchRunnable2(9, this, desc));
    }

    public static void applyDescription(LoginReportManager manager, String desc) {
        manager.setFailureDescription(desc);
    }

    /** {@link #applyDescription} under the SDK's short name (the step queueDescription posts). */
    public static void n(LoginReportManager manager, String desc) {
        applyDescription(manager, desc);
    }

    /**
     * {@link #applyLinkExtension} under the SDK's short name (the step postReport posts). Which of
     * the two extension steps each short name is doesn't show: a7 is taken as the link one, b5
     * as the lbs one (their bodies differ only in the log tag).
     */
    public static void a7(LoginReportManager manager, EventExtension2 extension) {
        applyLinkExtension(manager, extension);
    }

    /** {@link #applyLbsExtension} under the SDK's short name (the step postExtensionUpdate posts). */
    public static void b5(LoginReportManager manager, EventExtension2 extension) {
        applyLbsExtension(manager, extension);
    }

    /**
     * loginEvent is read once into a local variable. When no attempt is in progress, the
     * description is dropped.
     */
    private void setFailureDescription(String desc) {
        final ReportEvent report = loginEvent;
        if (report != null) {
            report.setDescription(desc);
        }
    }

    /**
     * This is not posted, so it runs on the caller's thread using the clock choice of the last
     * start.
     */
    public void checkStartTime() {
        checkTime = currentTime(useNtpTime);
        Logger.log(AppUtils.stripNoiseChars("sta$rtC%hec&kRe'alL(ogi)n c*urr+ent,Log-inS.tar/tTi0me 1= ") + checkTime);
    }

    public void trackLogin(final LoginInfo info, final boolean isAuto, final boolean noToken) {
        // A null info starts no new event and is ignored without posting anything.
        if (info == null) {
            return;
        }

        handler.post(() -> startTrackLogin(info, isAuto, noToken));
    }

    private void startTrackLogin(LoginInfo info, boolean isAuto, boolean noToken) {
        try {
            final ReportEvent report = new ReportEvent();
            // The clock choice goes into both the report and the field, so later timestamps for
            // this attempt use the same clock.
            useNtpTime = TimeUtils.shouldUseNtp();
            report.setNtpTime(useNtpTime);

            report.setUserId(info.getAccount());
            report.setAction(isAuto ? AppUtils.stripNoiseChars("aut$o_l%ogi&n") : AppUtils.stripNoiseChars("man$ual%_lo&gin"));
            // A login id is created only for an automatic login that has a token. For example,
            // isAuto true with noToken false gives a new id, while a manual login gives null. The
            // id is copied into the extension when the attempt finishes.
            report.setLoginId(isAuto && !noToken ? StringUtil2.createId() : null);
            report.setStartTime(currentTime(useNtpTime));

            // This replaces any unfinished earlier event, which is then never reported.
            loginEvent = report;
        } catch (Throwable t) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("sta$rtT%rac&kLo'gin(Eve)nt *Exc+ept,ion"), t);
        }
    }

    public void finishTrack(final int code, final String desc, final EventExtension2 error) {
        // Only code 200 counts as success. For example, the 408 sent by onLoginTimeout is reported
        // as a failure.
        final boolean success = code == 200;

        handler.post(() -> doFinishTrack(success, code, desc, error));
    }

    public void onLoginTimeout() {
        finishTrack(408, AppUtils.stripNoiseChars("log$in %req&ues't 3(0s )tim*eou+t"), null);
    }

    private void doFinishTrack(boolean isSuccess, int code, String desc, EventExtension2 customExtension) {
        final ReportEvent report = loginEvent;
        // The event is taken and cleared before anything else, so only the first finish after a
        // start reports. Later finishes return at the null check.
        loginEvent = null;

        if (report == null) {
            return;
        }

        try {
            final EventExtension2 extension = EventExtension2.create();

            extension.setSucceed(isSuccess);
            extension.setCode(code);
            extension.setDescription(desc);
            extension.setType(AppUtils.stripNoiseChars("pro$toc%ol"));
            extension.setLoginId(report.getLoginId());
            // The extension's span starts at checkTime, set by checkStartTime. The report's own
            // start time comes from startTrackLogin, so the two spans can differ.
            extension.setStartTime(checkTime);
            extension.setStopTime(currentTime(useNtpTime));

            final ServerAddress address = PushClient.getInstance().getLbsAddress();
            LogProxy.logDebug(TAG, AppUtils.stripNoiseChars("log$inE%nd &cur'ren(tLi)nkA*ddr+ess, = ") + address);
            if (address != null) {
                LogProxy.logDebug(TAG, AppUtils.stripNoiseChars("log$inE%nd &cur'ren(tLi)nkA*ddr+ess,.ge-tLi.nkT/ype0() 1= ") + address.getLinkType());
            }

            // This branch covers a normal link, or an unknown address or link type. A failed
            // attempt here saves its extension for later: the caller's extension if one was given,
            // otherwise the one just built. For example, a 408 over a normal link is saved; if the
            // next attempt runs over a fallback link, its extension receives the saved code and
            // description together with its own desc, and the saved extension is cleared.
            if ((address == null || address.getLinkType() == null || address.getLinkType() == ServerAddress.LinkType.NORMAL)) {
                if (!isSuccess) {
                    if (customExtension != null) {
                        getInstance().setExtension(customExtension);
                    } else {
                        getInstance().setExtension(extension);
                    }
                }
                if (address != null) {
                    // The A/B test id is added only when an LBS address exists.
                    extension.setAbTestId(PushClient.getInstance().getAbTestId());
                }
            } else if (address.getLinkType() == ServerAddress.LinkType.DEFAULT || address.getLinkType() == ServerAddress.LinkType.FALLBACK) {
                BaseEventExtension error = getInstance().getExtension();
                if (error != null) {
                    extension.setLinkError(error.getCode(), error.getDescription(), desc);
                    // 清空已保存的扩展信息
                    getInstance().setExtension(null);
                }
            }

            // The extension is attached after the branches above, so any link error recorded there
            // is included in the report.
            EventTracker.addExtension(report, extension);
            report.setSucceed(isSuccess);

            // The stop time uses the report's own clock flag, which matches the clock chosen when
            // the attempt started.
            final long stopTime = currentTime(report.isNtpTime());
            report.setStopTime(stopTime);
            Logger.log(AppUtils.stripNoiseChars("log$inE%nd &sto'pTi(me )= ") + stopTime);

            IpcEventDispatcher.dispatch(report);

            // The link probe runs only when the A/B flag is on, the code is 408 or 415, the device
            // has a connection and a link manager exists. In every other case the skip is logged.
            if (AbTestConfig.isQuicLinkWebsocketProbeEnabled() && (code == 408 || code == 415)) {
                if (NetworkConnectivity.hasConnection(NimClient.getContext())) {
                    final LinkManager manager = PushClient.getInstance().getPushManager();
                    if (manager != null) {
                        manager.handleLoginEvent(report);
                    } else {
                        LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("ski$p W%ebS&ock'et (pro)be *as +web,Soc-ket.Lin/kMa0nag1er 2is 3nul4l"));
                    }
                } else {
                    LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("ski$p W%ebS&ock'et (pro)be *as +isN,etw-ork.Con/nec0ted1 fa2lse"));
                }
            }

            if (!isSuccess) {
                // On failure, the result code is passed on as the session index.
                PushClient.getInstance().setSessionIndex(code);
            }

            // The QUIC flag is checked before the websocket flag, so the QUIC refresh wins when
            // both are on.
            if (AbTestConfig.isQuicLibraryLinkEnabled()) {
                QuicLinkCache.refresh();
            } else if (AbTestConfig.isWebsocketLinkEnabled()) {
                DefaultLinkCache.getInstance();
            }
        } catch (Throwable e) {
            // Any failure is logged along with the code and description. Because loginEvent was
            // already cleared, this attempt is not reported again.
            LogProxy.logFatal(TAG, FileStringUtils.appendTranslatedIntAndString("log$inE%nd &Exc'ept(ion),co*de=", new StringBuilder(), code, ",de$scr%ipt&ion'=", desc), e);
        }
    }

    private long currentTime(boolean isNTPTime) {
        return TimeUtils.currentTime(isNTPTime);
    }

    public void reportResponse(final PacketHeader header) {
        if (header == null) {
            return;
        }

        // The header tag serves as the result code, so a tag of 200 is a success and any other tag
        // is a failure.
        final boolean success = header.getTag() == 200;
        finishTrack(header.getTag(), AppUtils.stripNoiseChars(success ? "log$in %res&pon'se (suc)ces*s" : "log$in %res&pon'se (err)or"), null);
    }

    public void reportDisconnect(int code, DisconnectReason reason) {
        String desc = null;

        // When a reason is given, desc becomes a one-field JSON object holding the reason value.
        // If the reason is null or the JSON fails, desc stays null and the finish still goes
        // ahead.
        if (reason != null) {
            try {
                final JSONObject json = new JSONObject();
                json.put(AppUtils.stripNoiseChars("dis$con%nec&t_r'eas(on"), reason.getValue());
                desc = json.toString();
            } catch (Throwable e) {
                LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("log$inB%rea&k j'son( Ex)cep*tio+n"), e);
            }
        }

        finishTrack(code, desc, null);
    }

    public static void applyLinkExtension(LoginReportManager manager, EventExtension2 extension) {
        manager.reportLinkExtension(extension);
    }

    /**
     * The extension is added only to an attempt in progress; with none in progress, it is dropped.
     */
    private void reportLinkExtension(final EventExtension2 extension) {
        try {
            final ReportEvent report = loginEvent;
            if (report != null) {
                EventTracker.addExtension(report, extension);
            }
        } catch (Throwable t) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("lin$kEx%ten&sio'n E(xce)pti*on"), t);
        }
    }

    public static void applyLbsExtension(LoginReportManager manager, EventExtension2 extension) {
        manager.reportLbsExtension(extension);
    }

    /**
     * Works the same way as reportLinkExtension; only the failure log text differs.
     */
    private void reportLbsExtension(final EventExtension2 extension) {
        try {
            final ReportEvent report = loginEvent;
            if (report != null) {
                EventTracker.addExtension(report, extension);
            }
        } catch (Throwable t) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("lbs$Ext%ens&ion' Ex(cep)tio*n"), t);
        }
    }

    public void postReport(EventExtension2 extension) {
        // A null extension is dropped before anything is posted.
        if (extension == null) {
            return;
        }

        handler.post(new CameraTaskRunnable(5, this, extension));
    }

    // The login manager's short names for the calls above.

    /** Same as onLoginTimeout. */
    public void d() {
        onLoginTimeout();
    }

    /** Same as checkStartTime. */
    public void c() {
        checkStartTime();
    }

    /** Same as reportDisconnect. */
    public void a(int code, DisconnectReason reason) {
        reportDisconnect(code, reason);
    }

    /** Same as trackLogin. */
    public void a(LoginInfo info, boolean isAuto, boolean noToken) {
        trackLogin(info, isAuto, noToken);
    }

    /** Same as postReport. */
    public void c(EventExtension2 extension) {
        postReport(extension);
    }

    /** Same as finishTrack. */
    public void a(int code, String desc, EventExtension2 error) {
        finishTrack(code, desc, error);
    }

    public void postExtensionUpdate(EventExtension2 extension) {
        // A null extension is dropped before anything is posted, as in postReport.
        if (extension == null) {
            return;
        }

        handler.post(new SessionTaskRunnable(6, this, extension));
    }
}
