/*
 * Builds one login report at a time as a ReportEvent held in currentEvent, and hands finished
 * events to EventTracker. The public post methods queue their work on one handler thread instead
 * of running it on the caller's thread. startLogin creates the pending event. updateLoginDetails,
 * updateSwitchKey and sendExtension add to it. stopLogin detaches it, adds a protocol response
 * extension and the init extensions, then records it. reportEvent either records an incoming event
 * on its own or merges it into the pending one.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.report.DnsProviderEntry;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.dialog2.GuardedRunnable;

import dispatch2.AfterCallActionData;

import camera2.Delays;

import com.google.firebase.remoteconfig.internal.rollouts.b5;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.net.download.ServiceCallRunnable;
import com.netease.nimlib.network.NetworkConnectivity;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtil2;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.plugin.PluginManager;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.report.extension.BaseEventExtension;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.model.ReportEvent;
import com.netease.nimlib.sdk.SDKOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 登录报告器
 */
public class LoginReporter {

    /**
     * Handler for a named thread from HandlerProvider. Every post method enqueues on it, so queued
     * calls run one at a time in the order they were posted.
     */
    private final Handler handler = HandlerProvider.getInstance().getThreadHandler(AppUtils.stripNoiseChars("eve$nt_%thr&ead"));
    /**
     * The login event being built. It is null before startLogin and after stopLogin. A second
     * startLogin before stopLogin replaces it, and the earlier attempt is dropped without being
     * recorded.
     */
    private ReportEvent currentEvent;

    /**
     * Holder idiom: the JVM creates the instance when this nested class is first initialized,
     * which makes creation lazy and happen once.
     */
    public static class SingletonHolder {
        private static final LoginReporter instance = new LoginReporter();

        public static LoginReporter getInstance() {
            return instance;
        }
    }

    public static LoginReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    // Entry points used by the runnables posted to the handler
    public static void callStartLogin(LoginReporter reporter, String account) {
        reporter.startLogin(account);
    }

    public static void callStopLogin(LoginReporter reporter, int code) {
        reporter.stopLogin(code);
    }

    public static void callSendExtension(LoginReporter reporter, EventExtension2 extension) {
        reporter.sendExtension(extension);
    }

    public static void callUpdateSwitchKey(LoginReporter reporter, String oldKey, String curKey) {
        reporter.updateSwitchKey(oldKey, curKey);
    }

    public static void callUpdateLoginDetails(LoginReporter reporter, String serverAddress, ServerAddress.LinkType linkType) {
        reporter.updateLoginDetails(serverAddress, linkType);
    }

    /** Same as callUpdateLoginDetails. */
    public static void updateDetailsFor(LoginReporter reporter, String serverAddress, ServerAddress.LinkType linkType) {
        callUpdateLoginDetails(reporter, serverAddress, linkType);
    }

    public static void callReportEvent(LoginReporter reporter, ReportEvent event) {
        reporter.reportEvent(event);
    }

    /**
     * Starts a new pending event for the given account. Failures are logged, not thrown.
     */
    private void startLogin(String account) {
        try {
            ReportEvent event = new ReportEvent();
            // The NTP flag is captured once on the event, so toNtpTime reads start and stop times
            // from the same clock source.
            event.setNtpTime(TimeUtils.isNtpTimeAvailable());
            event.setUserId(account);
            event.setAction(AppUtils.stripNoiseChars("man$ual%_lo&gin"));
            event.setTag(StringUtil2.getTag());
            event.setStartTime(toNtpTime(event));

            // Assigned only after every setter has succeeded. If one throws, currentEvent keeps
            // its previous value.
            currentEvent = event;
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), AppUtils.stripNoiseChars("sta$rtT%rac&kLo'gin(Eve)nt *Exc+ept,ion"), t);
        }
    }

    private void stopLogin(int code) {
        final ReportEvent event = currentEvent;
        // Cleared before the null check and outside the try. A second stop, or a stop whose
        // reporting throws, can therefore never report the same event twice.
        currentEvent = null;
        // Only code 200 counts as success. For example, 408 or 500 gives false.
        final boolean succeed = code == 200;
        if (event == null) {
            return;
        }

        try {
            event.setSucceed(succeed);
            event.setStopTime(toNtpTime(event));
            // The response extension is attached before reportInit, so it comes ahead of the init
            // extensions in the event.
            buildLoginResponse(event, code);

            reportInit(event);
            EventTracker.recordEvent(AppUtils.stripNoiseChars("log$in"), event);
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), AppUtils.stripNoiseChars("sto$pTr%ack&Log'inE(ven)t E*xce+pti,on"), t);
        }
    }

    /**
     * An event flagged standalone gets the init extensions and is recorded by itself, like a
     * finished login. Any other event is merged into the pending login event.
     */
    private void reportEvent(ReportEvent event) {
        try {
            if (event.isStandalone()) {
                reportInit(event);
                EventTracker.recordEvent(AppUtils.stripNoiseChars("log$in"), event);
            } else {
                // currentEvent is null when no login is pending; EventTracker receives that null
                // as is.
                EventTracker.mergeEvent(currentEvent, event);
            }
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), AppUtils.stripNoiseChars("rec$eiv%ePu&shL'ogi(nEv)ent* Ex+cep,tio-n"), t);
        }
    }

    /**
     * Has no try block. It does nothing when no login is pending. The link type stored here later
     * decides whether buildLoginResponse adds link info.
     */
    private void updateLoginDetails(String serverAddress, ServerAddress.LinkType linkType) {
        final ReportEvent event = currentEvent;
        if (event != null) {
            event.setServerAddress(serverAddress);
            event.setLinkType(linkType);
        }
    }

    private void updateSwitchKey(String oldKey, String curKey) {
        try {
            // Objects.equals treats two nulls as equal, so (null, null) adds nothing, while (null,
            // "k") or ("a", "b") adds a switch extension.
            if (!Objects.equals(oldKey, curKey)) {
                EventExtension2 e = EventExtension2.of(0, AppUtils.stripNoiseChars("swi$tch%_ke&y"), oldKey, AppUtils.stripNoiseChars("cur$ren%tAp&pKe'y =( ") + curKey + AppUtils.stripNoiseChars(",ol$dAp%pKe&y =' ") + oldKey, 0L, true);
                // The extension goes to the pending event, which may be null if no login has
                // started.
                EventTracker.addExtension(currentEvent, e);
            }
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), AppUtils.stripNoiseChars("upd$ate%Swi&tch'Key( Ex)cep*tio+n"), t);
        }
    }

    /**
     * Attaches the init extensions. The lazy-init marker is added only when NimClient reports lazy
     * init. The options snapshot is added on every call.
     */
    private void reportInit(final ReportEvent event) {
        if (event == null) {
            return;
        }
        if (NimClient.isLazyInit()) {
            EventTracker.addExtension(event, EventExtension2.of(0, AppUtils.stripNoiseChars("laz$y_i%nit"), null, AppUtils.stripNoiseChars("laz$y i%nit"), 0L, true));
        }
        EventTracker.addExtension(event, EventExtension2.of(0, AppUtils.stripNoiseChars("con$f_i%nit"), null, buildOptionsJson(), 0L, true));
    }

    /**
     * Serializes the SDK options into a JSON string. putOpt skips null values, so a null nested
     * config is left out rather than written as JSON null. If any step throws, the error is logged
     * and the JSON built so far is still returned, with keys added before the failure kept.
     */
    private String buildOptionsJson() {
        final SDKOptions options = NimClient.getOptions();
        final JSONObject root = new JSONObject();
        try {
            root.putOpt(AppUtils.stripNoiseChars("app$_ke%y"), options.appKey);
            root.putOpt(AppUtils.stripNoiseChars("use$_as%set&_se'rve(r_a)ddr*ess+_co,nfi-g"), options.useAssetServerAddressConfig);
            root.putOpt(AppUtils.stripNoiseChars("sdk$_st%ora&ge_'roo(t_p)ath"), options.sdkStorageRootPath);
            // The database key goes through LogDesensitizationHelper before being stored, not as
            // the raw option value.
            root.putOpt(AppUtils.stripNoiseChars("dat$aba%se_&enc'ryp(t_k)ey"), LogDesensitizationHelper.encodeBase64CaseSwap(options.databaseEncryptKey));
            root.putOpt(AppUtils.stripNoiseChars("pre$loa%d_a&tta'ch"), options.preloadAttach);
            root.putOpt(AppUtils.stripNoiseChars("thu$mbn%ail&_si'ze"), options.thumbnailSize);
            root.putOpt(AppUtils.stripNoiseChars("ses$sio%n_r&ead'_ac(k"), options.sessionReadAck);
            root.putOpt(AppUtils.stripNoiseChars("imp$rov%e_s&dk_'pro(ces)s_p*rio+rit,y"), options.improveSDKProcessPriority);
            root.putOpt(AppUtils.stripNoiseChars("ser$ver%_co&nfi'g"), options.serverConfig == null ? null : options.serverConfig.toJson());
            root.putOpt(AppUtils.stripNoiseChars("pre$_lo%ad_&ser'ver(s"), options.preLoadServers);
            root.putOpt(AppUtils.stripNoiseChars("tea$m_n%oti&fic'ati(on_)mes*sag+e_m,ark-_un.rea/d"), options.teamNotificationMessageMarkUnread);
            root.putOpt(AppUtils.stripNoiseChars("use$_x_%log"), options.useXLog);
            root.putOpt(AppUtils.stripNoiseChars("ani$mat%ed_&ima'ge_(thu)mbn*ail+_en,abl-ed"), options.animatedImageThumbnailEnabled);
            root.putOpt(AppUtils.stripNoiseChars("asy$nc_%ini&t_s'dk"), options.asyncInitSDK);
            root.putOpt(AppUtils.stripNoiseChars("red$uce%d_i&m"), options.reducedIM);
            root.putOpt(AppUtils.stripNoiseChars("che$ck_%man&ife'st_(con)fig"), options.checkManifestConfig);
            root.putOpt(AppUtils.stripNoiseChars("mix$_pu%sh_&con'fig"), options.mixPushConfig == null ? null : options.mixPushConfig.toJson());
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_ba&ck_'off(_re)con*nec+t_s,tra-teg.y"), options.enableBackOffReconnectStrategy);
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_ba&ckg'rou(nd_)kee*p_a+liv,e"), options.enableBackgroundKeepAlive);
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_lb&s_o'pti(miz)e"), options.enableLBSOptimize);
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_te&am_'msg(_ac)k"), options.enableTeamMsgAck);
            root.putOpt(AppUtils.stripNoiseChars("sho$uld%_co&nsi'der(_re)vok*ed_+mes,sag-e_u.nre/ad_0cou1nt"), options.shouldConsiderRevokedMessageUnreadCount);
            root.putOpt(AppUtils.stripNoiseChars("use$_nt%_se&rve'r"), options.useNtServer);
            root.putOpt(AppUtils.stripNoiseChars("log$in_%cus&tom'_ta(g"), options.loginCustomTag);
            root.putOpt(AppUtils.stripNoiseChars("dis$abl%e_a&wak'e"), options.disableAwake);
            root.putOpt(AppUtils.stripNoiseChars("fet$ch_%ser&ver'_ti(me_)int*erv+al"), options.fetchServerTimeInterval);
            root.putOpt(AppUtils.stripNoiseChars("rep$ort%_im&_lo'g"), options.reportImLog);
            root.putOpt(AppUtils.stripNoiseChars("cus$tom%_pu&sh_'con(ten)t_t*ype"), options.customPushContentType);
            root.putOpt(AppUtils.stripNoiseChars("not$ify%_st&ick'_to(p_s)ess*ion"), options.notifyStickTopSession);
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_fo&reg'rou(nd_)ser*vic+e"), options.enableForegroundService);
            root.putOpt(AppUtils.stripNoiseChars("cdn$_re%que&st_'dat(a_i)nte*rva+l"), options.cdnRequestDataInterval);
            root.putOpt(AppUtils.stripNoiseChars("rol$lba%ck_&sql'_ci(phe)r"), options.rollbackSQLCipher);
            root.putOpt(AppUtils.stripNoiseChars("cor$e_p%roc&ess'_st(art)_ti*meo+ut"), options.coreProcessStartTimeout);
            root.putOpt(AppUtils.stripNoiseChars("cle$ar_%tim&e_t'ag_(at_)beg*inn+ing"), options.clearTimeTagAtBeginning);
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_da&tab'ase(_ba)cku*p"), options.enableDatabaseBackup);
            root.putOpt(AppUtils.stripNoiseChars("cap$tur%e_d&evi'ce_(inf)o_c*onf+ig"), options.captureDeviceInfoConfig == null ? null : options.captureDeviceInfoConfig.toJson());
            root.putOpt(AppUtils.stripNoiseChars("sec$ond%_ti&meo'ut_(for)_se*nd_+mes,sag-e"), options.secondTimeoutForSendMessage == null ? null : options.secondTimeoutForSendMessage.toJson());
            root.putOpt(AppUtils.stripNoiseChars("flu$tte%r_s&dk_'ver(sio)n"), options.flutterSdkVersion);
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_lo&se_'con(nec)tio*n"), options.enableLoseConnection);

            // From here the values come from runtime state and AB test switches, not from
            // SDKOptions.
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_mi&x_s'tor(e"), NetworkRecord.isMixStoreEnabled());
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_fc&s"), NimClient.isFcsEnabled());
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_fc&s_n'ext"), AbTestConfig.isFcsNextEnabled());
            // True when the plugin manager currently returns a fusion plugin.
            root.putOpt(AppUtils.stripNoiseChars("has$_fc%s_n&ext"), PluginManager.getInstance().getFusionPlugin() != null);
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_qu&ic_'lin(k"), AbTestConfig.isQuicLinkEnabled());
            root.putOpt(AppUtils.stripNoiseChars("ena$ble%_we&bso'cke(t_l)ink"), AbTestConfig.isWebSocketLinkEnabled());
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), AppUtils.stripNoiseChars("get$SDK%Opt&ion'sJs(on )Exc*ept+ion"), t);
        }
        return root.toString();
    }

    /**
     * Builds the protocol response extension for a finished login and attaches it unless one of
     * that type is already present.
     */
    private void buildLoginResponse(final ReportEvent event, int code) {
        if (event == null) {
            return;
        }

        try {
            EventExtension2 extension = EventExtension2.create();
            extension.setSucceed(code == 200);
            extension.setCode(code);

            // Link info from RequestDispatcher is added only for the PRIMARY link type set through
            // updateLoginDetails. Other or null link types get none.
            if (event.getLinkType() == ServerAddress.LinkType.PRIMARY) {
                extension.setLinkInfo(RequestDispatcher.getInstance().getLinkInfo());
            }

            extension.setServerAddress(event.getServerAddress());

            // A description is set only on failure. It records network availability and
            // connectivity, read from the context, or a fixed text when the context is null.
            if (code != 200) {
                Context ctx = NimClient.getContext();
                if (ctx != null) {
                    String errorDesc = String.format(AppUtils.stripNoiseChars("UI $Pro%ces&s l'ogi(n r)esp*ons+e e,rro-r, .isN/etA0vai1lab2le:3 %s4 is5Net6wor7kCo8nne9cte:d: ;%s"), NetworkUtil2.isNetworkAvailable(ctx), NetworkConnectivity.isConnected(ctx));
                    extension.setDescription(errorDesc);
                } else {
                    String errorDesc = AppUtils.stripNoiseChars("UI $Pro%ces&s l'ogi(n r)esp*ons+e e,rro-r, .con/tex0t i1s n2ull");
                    extension.setDescription(errorDesc);
                }
            }
            extension.setType(AppUtils.stripNoiseChars("pro$toc%ol"));
            extension.setStartTime(event.getStartTime());
            // The stop time is read again here, so it can be slightly later than the event stop
            // time set in stopLogin.
            extension.setStopTime(toNtpTime(event));

            // Skip when a response extension of this type was already attached
            List<EventExtension2> extensions = event.getExtension();
            // The first match returns after logging both the old and the new extension. An earlier
            // protocol extension, for example one sent through sendExtension, therefore wins over
            // this one.
            if (CollectionUtils.isNotEmpty(extensions)) {
                Iterator<EventExtension2> iterator = extensions.iterator();
                while (iterator.hasNext()) {
                    BaseEventExtension e = iterator.next();
                    if (TextUtils.equals(e.getType(), AppUtils.stripNoiseChars("pro$toc%ol"))) {
                        LogProxy.logDebugTagged(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), String.format(AppUtils.stripNoiseChars("log$inR%esp&ons'e s(kip) as* ex+ist, ol-d %.s n/ew 0%s"), e, extension));
                        return;
                    }
                }
            }

            EventTracker.addExtension(event, extension);
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), AppUtils.stripNoiseChars("log$inR%esp&ons'eFa(ile)d E*xce+pti,on"), t);
        }
    }

    /**
     * Attaches an extension to the pending login event. postExtension has already dropped nulls,
     * but currentEvent itself can still be null here.
     */
    private void sendExtension(EventExtension2 extension) {
        try {
            EventTracker.addExtension(currentEvent, extension);
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIL$ogi%nEv&ent'Man(age)r"), AppUtils.stripNoiseChars("rec$eiv%ePu&shE'ven(tEx)ten*sio+n E,xce-pti.on"), t);
        }
    }

    /**
     * Uses the NTP flag stored on the event, not the current availability, so all times for one
     * event share one clock source.
     */
    private long toNtpTime(ReportEvent event) {
        return TimeUtils.currentTimeMillis(event.isNtpTime());
    }

    public void postLoginAction(String account) {
        // The login start is queued, not run inline, so it happens after any work posted earlier.
        handler.post(new Delays(5, this, account));
    }

    public void postLoginDetails(String serverAddress, ServerAddress.LinkType linkType) {
        // Server address and link type are passed to the queued runnable together with this
        // reporter.
        handler.post(new ServiceCallRunnable(this, serverAddress, linkType));
    }

    public void postSwitchKey(String oldKey, String curKey) {
        // The old and new keys are passed to the queued runnable unchanged; the equality check
        // happens later, in updateSwitchKey.
        handler.post(new GuardedRunnable(this, 1, oldKey, curKey));
    }

    public void postExtension(EventExtension2 extension) {
        // A null extension is dropped before anything is queued.
        if (extension == null) {
            return;
        }
        handler.post(new AfterCallActionData(6, this, extension));
    }

    public void postStatus(int status) {
        // The status value is handed with this reporter to the queued runnable; the reporter does
        // not inspect it here.
        handler.post(new DnsProviderEntry(status, 1, this));
    }

    public void postEvent(ReportEvent event) {
        // A null event is dropped before queuing, so reportEvent never sees null.
        if (event == null) {
            return;
        }
        handler.post(new b5(1, this, event));
    }

}
