/*
 * Collects tracking and failure events for link keep-alive, TCP, packet decoding, HTTP, business
 * requests, libraries, databases, files and runtime errors. Each public method builds the matching
 * event object and routes it to UIEventManager in the UI process, or to PushExceptionEventManager
 * otherwise. Start methods open a record keyed by server address, name key or packet header, and
 * the matching stop method closes it with a SUCCESS or FAILURE state. Two pieces of static state
 * are shared: a link-keep switch read lazily from a content provider, and a one-shot disk-full
 * flag. Every method catches Throwable and logs it, so reporting never throws into the caller.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import app.handlers.LogMessages;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteFullException;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.report.constant.BusinessInfo;
import com.netease.nimlib.report.constant.DatabaseInfo;
import com.netease.nimlib.report.constant.DisconnectReason;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.constant.FileInfo;
import com.netease.nimlib.report.constant.LibraryInfo;
import com.netease.nimlib.report.constant.LinkTrackType;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.constant.ReportSource;
import com.netease.nimlib.report.constant.ReportStatus;
import com.netease.nimlib.report.constant.RuntimeInfo;
import com.netease.nimlib.report.extension.BusinessEvent;
import com.netease.nimlib.report.extension.DatabaseEvent;
import com.netease.nimlib.report.extension.FileEvent;
import com.netease.nimlib.report.extension.HttpEvent;
import com.netease.nimlib.report.extension.LibraryEvent;
import com.netease.nimlib.report.extension.LinkKeepEvent;
import com.netease.nimlib.report.extension.RuntimeEvent;
import com.netease.nimlib.report.extension.TcpTrackEvent;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import org.json.JSONObject;

public class TrackReporter {

    /**
     * Set on the first SQLiteFullException seen by stopDatabaseTrack and never reset. As a result,
     * the disk-full notification is sent at most once per process.
     */
    private static boolean sqlFullReported = false;

    /**
     * Null means the preference has not been queried yet. After the first query the result is
     * cached, even when it is false, so later changes to the preference are not seen for the rest
     * of the process.
     */
    private static Boolean linkKeepEnabled;

    /**
     * Both link-keep methods gate on this flag. Only the first call pays for the content-provider
     * query.
     */
    private static boolean isLinkKeepEnabled() {
        if (linkKeepEnabled == null) {
            linkKeepEnabled = queryLinkKeepEnabled(NimClient.getContext());
        }
        return linkKeepEnabled;
    }

    private static String mergeDescription(String description, String address) {
        try {
            JSONObject descriptionJson;
            if (TextUtils.isEmpty(description)) {
                descriptionJson = new JSONObject();
            } else {
                descriptionJson = new JSONObject();
                descriptionJson.put(AppUtils.decode("des$cri%pti&on"), description);
            }
            descriptionJson.put(AppUtils.decode("ip_$por%t"), address);
            return descriptionJson.toString();
        } catch (Throwable throwable) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), String.format(AppUtils.decode("mer$geD%esc&rip'tio(n d)esc*rip+tio,n: -%s,. me/rge0d: 1%s"), description, address), throwable);
        }
        // Reached only when the try block failed. The normal path returns from inside the try.
        return String.format(AppUtils.decode("%s $%s:% %s"), description, AppUtils.decode("ip_$por%t"), address);
    }

    /**
     * Reads an integer preference through a content URI built from the app's package name. The
     * result is the first column of the first row, and any non-zero value means enabled. A null
     * context, null cursor, empty cursor or thrown exception all give false.
     */
    private static boolean queryLinkKeepEnabled(Context context) {
        boolean enabled = false;
        if (context == null) {
            return false;
        }
        try {
            String path = context.getPackageName() + AppUtils.decode(".ip$c.p%rov&ide'r.p(ref)ere*nce");
            Uri uri = Uri.parse(String.format(AppUtils.decode("con$ten%t:/&/%s'/in(teg)er/*%s/+%s"), path, AppUtils.decode("PAR$AMS"), AppUtils.decode("AB_$LIN%K_K&EEP'_EX(CEP)TIO*N_R+EPO,RT")));
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // The finally block closes the cursor even when moveToFirst or getInt throws.
                try {
                    if (cursor.moveToFirst()) {
                        int result = cursor.getInt(0);
                        // For example, a stored value of 1 gives true, while 0 gives false.
                        enabled = (result != 0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Throwable throwable) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("isA$BLi%nkK&eep'Exc(ept)ion*Rep+ort,Ope-n e.xce/pti0on"), throwable);
        }
        String line = AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger");
        LogMessages.appendAndLog("isA$BLi%nkK&eep'Exc(ept)ion*Rep+ort,Ope-n r.esu/lt 0= ", new StringBuilder(), enabled, line);
        return enabled;
    }

    /**
     * Does nothing when the link-keep switch is off. Otherwise it opens a START event with code 0
     * and an empty description, stored against the address for stopLinkKeepTrack to close.
     */
    public static void startLinkKeepTrack(ServerAddress address, ReportEvent reportEvent) {
        if (!isLinkKeepEnabled()) {
            Logger.info(AppUtils.decode("lin$k k%eep& ex'cep(tio)n r*epo+rt ,is -clo.sed"));
            return;
        }
        try {
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+art,Lin-kKe.epT/rac0kEv1ent2 IN"));
            LinkKeepEvent event = LinkKeepEvent.create(LinkTrackType.START, address, 0, AppUtils.decode(""));
            // Each reporting method makes this same process check, so an event goes to exactly one
            // manager, chosen by the process the caller runs in.
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportLbsEvent(address, reportEvent, event);
            } else {
                PushExceptionEventManager.getInstance().reportLbsEvent(address, reportEvent, event);
            }
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+art,Lin-kKe.epT/rac0kEv1ent2 OU3T"));
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sta$rtL%ink&Kee'pTr(ack)Eve*nt +exc,ept-ion"), exception);
        }
    }

    /**
     * Unlike the link-keep variant, this has no switch and builds no event object. It only opens a
     * record for the address, which stopTcpTrack later closes.
     */
    public static void startTcpTrack(ServerAddress address, ReportEvent reportEvent) {
        try {
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+art,TCP-Tra.ckE/ven0t I1N"));
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportLbsEvent(address, reportEvent);
            } else {
                PushExceptionEventManager.getInstance().reportLbsEvent(address, reportEvent);
            }
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+art,TCP-Tra.ckE/ven0t O1UT"));
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sta$rtT%CPT&rac'kEv(ent) ex*cep+tio,n"), exception);
        }
    }

    /**
     * The address is merged into the description before the try block, which is why
     * mergeDescription catches its own errors. On success a null event is passed with SUCCESS, and
     * a failure event is built only when success is false. A null address leaves the description
     * unchanged, but the call still goes ahead.
     */
    public static void stopTcpTrack(ServerAddress address, ReportSource sourceType, int code, String description, boolean success) {
        if (address != null) {
            description = mergeDescription(description, address.getAddressString());
        }
        try {
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+opT,CPT-rac.kEv/ent0 IN"));
            TcpTrackEvent event = success ? null : TcpTrackEvent.create(sourceType, address, code, description);
            EventState state = success ? EventState.SUCCESS : EventState.FAILURE;
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportLbsEvent(address, event, state);
            } else {
                PushExceptionEventManager.getInstance().reportLbsEvent(address, event, state);
            }
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+opT,CPT-rac.kEv/ent0 OU1T"));
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pTC%PTr&ack'Eve(nt )exc*ept+ion"), exception);
        }
    }

    /**
     * A standalone failure record with no start call and code 0. The raw packet body is kept as
     * the event detail, and the call omits an explicit state.
     */
    public static void recordPacketDecode(ServerAddress address, String originalBody, String description) {
        try {
            TcpTrackEvent event = TcpTrackEvent.create(ReportSource.PACKET_DECODE, address, 0, description);
            event.setDetail(originalBody);
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportEvent(event);
            } else {
                PushExceptionEventManager.getInstance().reportEvent(event);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("rec$ord%Dec&ode'Pac(ket)Eve*nt +exc,ept-ion"), exception);
        }
    }

    /**
     * An empty or null key is ignored. The same key must later be passed to a stopHttpTrack
     * variant to close the record.
     */
    public static void startHttpTrack(String key, ReportEvent reportEvent) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportNamedEvent(key, reportEvent);
            } else {
                PushExceptionEventManager.getInstance().reportNamedEvent(key, reportEvent);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sta$rtH%TTP&Tra'ckE(ven)t e*xce+pti,on"), exception);
        }
    }

    /**
     * Forwards with an empty md5 to the full failure overload.
     */
    public static void stopHttpTrack(String key, ReportStatus reportStatus, String errorType, int protocolStatusCode, String module, String serviceApi, String description) {
        stopHttpTrack(key, AppUtils.decode(""), reportStatus, errorType, protocolStatusCode, module, serviceApi, description);
    }

    /**
     * Always closes the record as FAILURE. The event carries the report status, error type,
     * protocol status code, module, service API and description. An empty key only produces a
     * verbose log.
     */
    public static void stopHttpTrack(String key, String md5, ReportStatus reportStatus, String errorType, int protocolStatusCode, String module, String serviceApi, String description) {
        if (TextUtils.isEmpty(key)) {
            LogProxy.logVerbose(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pHT%TPT&rac'kEv(ent)Fai*led+ ke,y i-s e.mpt/y"));
            return;
        }
        try {
            EventState eventState = EventState.FAILURE;
            HttpEvent event = HttpEvent.create(reportStatus, errorType, protocolStatusCode, module, serviceApi, description);
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportNamedEvent(key, md5, event, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportNamedEvent(key, md5, event, eventState);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pHT%TPT&rac'kEv(ent)Fai*led+ ex,cep-tio.n"), exception);
        }
    }

    /**
     * This overload records success, not failure: it forwards to stopHttpTrackSuccess with an
     * empty md5.
     */
    public static void stopHttpTrack(String key) {
        stopHttpTrackSuccess(key, AppUtils.decode(""));
    }

    /**
     * Routes back through stopHttpTrack(key) and so ends in the two-argument success method.
     */
    public static void stopHttpTrackSuccess(String key) {
        stopHttpTrack(key);
    }

    /**
     * Closes the named record as SUCCESS with no event object. An empty key is ignored.
     */
    public static void stopHttpTrackSuccess(String key, String md5) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportNamedEvent(key, md5, null, EventState.SUCCESS);
            } else {
                PushExceptionEventManager.getInstance().reportNamedEvent(key, md5, null, EventState.SUCCESS);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pHT%TPT&rac'kEv(ent)Suc*ces+s e,xce-pti.on"), exception);
        }
    }

    /**
     * The record is keyed by the request's packet header, and the stop methods below must pass the
     * same header to close it. A null request is ignored.
     */
    public static void startBusinessTrack(BaseRequest request) {
        if (request == null) {
            return;
        }
        try {
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportPacketEvent(request.getPacketHeader(), ReportEvent.BUSINESS);
            } else {
                PushExceptionEventManager.getInstance().reportPacketEvent(request.getPacketHeader(), ReportEvent.BUSINESS);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sta$rtB%usi&nes'sTr(ack)Eve*nt +exc,ept-ion"), exception);
        }
    }

    /** Same as the four-argument stopBusinessTrack (the login manager's short name). */
    public static void a(PacketHeader requestPacketHeader, int code, BusinessInfo bizInfo, DisconnectReason reason) {
        stopBusinessTrack(requestPacketHeader, code, bizInfo, reason);
    }

    /**
     * Same as the four-argument form with no disconnect reason.
     */
    public static void stopBusinessTrack(PacketHeader requestPacketHeader, int code, BusinessInfo bizInfo) {
        stopBusinessTrack(requestPacketHeader, code, bizInfo, null);
    }

    /**
     * The disconnect reason becomes a small JSON string only when it is non-null; otherwise the
     * extension stays null. The state is SUCCESS unless the code is 408 or 415. For example, code
     * 200 gives SUCCESS and code 408 gives FAILURE. A null header is ignored.
     */
    public static void stopBusinessTrack(PacketHeader requestPacketHeader, int code, BusinessInfo bizInfo, DisconnectReason reason) {
        if (requestPacketHeader == null) {
            return;
        }
        try {
            JSONObject json;
            String extend = null;
            if (reason != null) {
                json = new JSONObject();
                json.put(AppUtils.decode("dis$con%nec&t_r'eas(on"), reason.getValue());
                extend = json.toString();
            }
            BusinessEvent businessEvent = BusinessEvent.create(bizInfo, requestPacketHeader, code, extend);
            EventState eventState = EventState.SUCCESS;
            if (code == 408 || code == 415) {
                eventState = EventState.FAILURE;
            }
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportPacketEvent(requestPacketHeader, businessEvent, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportPacketEvent(requestPacketHeader, businessEvent, eventState);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pBu%sin&ess'Tra(ckE)ven*t e+xce,pti-on"), exception);
        }
    }

    /**
     * This is reported through reportEvent rather than reportPacketEvent, so the header is used
     * only to build the event. A null state is derived by the same 408/415 rule, and an explicit
     * state is used as given.
     */
    public static void recordBusinessTrack(PacketHeader requestPacketHeader, int code, EventState eventState, BusinessInfo businessInfo, JSONObject extension) {
        if (requestPacketHeader == null) {
            return;
        }
        try {
            BusinessEvent event = BusinessEvent.create(businessInfo, requestPacketHeader, code, extension == null ? null : extension.toString());
            if (eventState == null) {
                eventState = EventState.SUCCESS;
                if (code == 408 || code == 415) {
                    eventState = EventState.FAILURE;
                }
            }
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportEvent(event, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportEvent(event, eventState);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("rec$ord%Bus&ine'ssT(rac)kEv*ent+ ex,cep-tio.n"), exception);
        }
    }

    /**
     * The key is stored as the event detail and the description as its extension. The state is
     * passed on unchanged, including null.
     */
    public static void recordBusinessTrack(PacketHeader requestPacketHeader, int code, EventState eventState, BusinessInfo businessInfo, String key, String description) {
        if (requestPacketHeader == null) {
            return;
        }
        try {
            BusinessEvent event = BusinessEvent.create(businessInfo, requestPacketHeader, code, description);
            event.setDetail(key);
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportEvent(event, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportEvent(event, eventState);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("rec$ord%Bus&ine'ssT(rac)kEv*ent+ ex,cep-tio.n"), exception);
        }
    }

    /**
     * Library problems are always reported as FAILURE.
     */
    public static void stopLibraryTrack(String reason, LibraryInfo libraryInfo, String className, String serviceApi) {
        try {
            EventState eventState = EventState.FAILURE;
            LibraryEvent libraryEvent = LibraryEvent.create(libraryInfo, reason, className, serviceApi);
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportEvent(libraryEvent, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportEvent(libraryEvent, eventState);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pLi%bra&ryT'rac(kEv)ent*Fai+led, ex-cep.tio/n"), exception);
        }
    }

    /**
     * The disk-full check runs before the event-database skip below. This means a full disk is
     * still signalled even when the failing database is the event database. The status message is
     * null when no exception is given.
     */
    public static void stopDatabaseTrack(String service, DatabaseInfo databaseInfo, Throwable exception, String extension) {
        if (!sqlFullReported && exception instanceof SQLiteFullException) {
            sqlFullReported = true;
            ServiceObserverNotifier.notifyDiskFull((SQLiteFullException) exception);
        }
        String statusMessage = exception == null ? null : exception.getMessage();
        // Failures of the event database itself are only logged, since reporting them would write to it again
        if (!TextUtils.isEmpty(service) && service.contains(AppUtils.decode("eve$nt.%db"))) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), String.format(AppUtils.decode("ski$p t%o a&voi'd r(ecu)rsi*ve +exc,ept-ion.: %/s %0s %1s %2s"), service, databaseInfo, statusMessage, extension));
            return;
        }
        try {
            // Any database event that gets this far is reported as FAILURE.
            EventState eventState = EventState.FAILURE;
            DatabaseEvent databaseEvent = new DatabaseEvent(databaseInfo, service, statusMessage, extension);
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportEvent(databaseEvent, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportEvent(databaseEvent, eventState);
            }
        } catch (Throwable throwable) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pDa%tab&ase'Tra(ckE)ven*tFa+ile,d e-xce.pti/on"), throwable);
        }
    }

    /**
     * File problems are always reported as FAILURE, with the message and reason passed into the
     * event.
     */
    public static void stopFileTrack(FileInfo fileInfo, String message, String reason) {
        try {
            EventState eventState = EventState.FAILURE;
            FileEvent fileEvent = new FileEvent(fileInfo, message, reason);
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportEvent(fileEvent, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportEvent(fileEvent, eventState);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pFi%leT&rac'kEv(ent)Fai*led+ ex,cep-tio.n"), exception);
        }
    }

    /**
     * Always reported as FAILURE. The stack trace, exception class name and description are passed
     * to RuntimeEvent.create as given.
     */
    public static void stopRuntimeTrack(RuntimeInfo pInfo, String pStackTrace, String pExceptionClassName, String pDescription) {
        try {
            EventState eventState = EventState.FAILURE;
            RuntimeEvent runtimeEvent = RuntimeEvent.create(pInfo, pStackTrace, pExceptionClassName, pDescription);
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportEvent(runtimeEvent, eventState);
            } else {
                PushExceptionEventManager.getInstance().reportEvent(runtimeEvent, eventState);
            }
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pRu%nti&meT'rac(kEv)ent*Fai+led, ex-cep.tio/n"), exception);
        }
    }

    /**
     * This is gated by the same switch as startLinkKeepTrack. Unlike stopTcpTrack, a null address
     * is ignored. On success a null event is sent with SUCCESS, and a STOP event carrying the code
     * and description is built only on failure.
     */
    public static void stopLinkKeepTrack(ServerAddress address, int code, String description, boolean success) {
        if (!isLinkKeepEnabled()) {
            Logger.info(AppUtils.decode("lin$k k%eep& ex'cep(tio)n r*epo+rt ,is -clo.sed"));
            return;
        }
        if (address == null) {
            return;
        }
        try {
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+opL,ink-Kee.pTr/ack0Eve1nt 2IN"));
            LinkKeepEvent event = success ? null : LinkKeepEvent.create(LinkTrackType.STOP, address, code, description);
            EventState state = success ? EventState.SUCCESS : EventState.FAILURE;
            if (ClientStatus.isUiProcess()) {
                UIEventManager.getInstance().reportLbsEvent(address, event, state);
            } else {
                PushExceptionEventManager.getInstance().reportLbsEvent(address, event, state);
            }
            Logger.debug(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger*#st+opL,ink-Kee.pTr/ack0Eve1nt 2OUT"));
        } catch (Throwable exception) {
            LogProxy.logError(AppUtils.decode("Exc$ept%ion&Eve'ntM(ana)ger"), AppUtils.decode("sto$pLi%nkK&eep'Tra(ckE)ven*t e+xce,pti-on"), exception);
        }
    }
}
