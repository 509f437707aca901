/*
 * Tracks API calls as ApiTraceEvent records keyed by transaction id. startTraceEvent creates and
 * stores an event; then stopTraceEvent fills in the result code and state, or abortTraceEvent
 * marks it aborted, and both remove it and hand it to ApmEventRecorder. Those three only act once
 * tracing has been switched on. recordPendingTraceEvent builds already finished events and queues
 * them while the on/off flag is still unset; setApiTraceOpen(true) flushes that queue later. Every
 * public step catches and logs its own throwables, so a tracing failure does not reach the caller.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import android.util.Log;
import android.util.SparseArray;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.ApmEventRecorder;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.constant.CallMode;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.model.ApiTraceEvent;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.transaction.Transaction;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiTraceEventManager {
    /**
     * Created on first use and reused afterwards, so all events from startTraceEvent carry the
     * same session id for the life of the process.
     */
    private static String sessionId;
    /**
     * Holds events that were started but not yet stopped or aborted, keyed by transaction id. A
     * second start with the same id replaces the earlier entry.
     */
    private final SparseArray<ApiTraceEvent> runningEvents = new SparseArray<>();
    /**
     * Holds finished events recorded before the on/off flag was set. Because it is copy-on-write,
     * setApiTraceOpen can iterate it while another thread adds to it.
     */
    private final List<ApiTraceEvent> pendingEvents = new CopyOnWriteArrayList<>();
    /**
     * Has three states: null means not yet configured and pending events are queued; TRUE means
     * events are recorded; FALSE means they are dropped.
     */
    private Boolean apiTraceOpen;

    public static ApiTraceEventManager getInstance() {
        return ApiTraceHolder.getInstance();
    }

    private static String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * Both a null flag and FALSE count as off, so start, stop and abort do nothing until
     * setApiTraceOpen(true) has been called.
     */
    private boolean shouldTrace(Transaction transaction) {
        if (!Boolean.TRUE.equals(apiTraceOpen)) {
            return false;
        }
        return transaction != null;
    }

    public void stopTraceEvent(Transaction transaction) {
        if (!shouldTrace(transaction)) {
            return;
        }
        try {
            ApiTraceEvent event = runningEvents.get(transaction.getTransactionId());
            if (event == null) {
                return;
            }
            // The entry is removed before recording, so a repeated stop, or an abort after a stop,
            // finds nothing and returns early.
            runningEvents.remove(transaction.getTransactionId());
            event.setUserId(NimClient.getAccount());
            event.setStopTime(TimeUtils.getCurrentTime(event.isNtpTime()));
            int resultCode = transaction.getResultCode();
            Object result = transaction.getResult();
            if (result instanceof Throwable) {
                event.setDescription(Log.getStackTraceString((Throwable) result));
            }
            // For async calls, a result code of 0 is reported as 200. For example, 0 becomes 200
            // with SUCCESS, while 408 stays 408 with FAILURE.
            if (!transaction.isSync()) { // 异步
                if (resultCode == 0) {
                    resultCode = 200;
                }
                event.setResultCode(resultCode);
                event.setState(resultCode == 200 ? EventState.SUCCESS : EventState.FAILURE);
            } else { // 同步
                // For sync calls, only 1000 counts as failure. Any other code, such as 408, is
                // reported as 200 with SUCCESS.
                EventState result_ = resultCode != 1000 ? EventState.SUCCESS : EventState.FAILURE;
                event.setResultCode(result_ == EventState.SUCCESS ? 200 : resultCode);
                event.setState(result_);
            }
            // For a successful call whose method name matches one fixed name, the trace id is read
            // again after the call. It replaces the id captured at start.
            if (AppUtils.stripNoiseChars("log$in").equals(event.getMethodName()) && event.isSucceed()) {
                event.setTraceId(RequestDispatcher.getInstance().getTraceId());
            }
            Logger.logTrace(String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("sto$pTr%ack&Eve'nt (Api)Tra*ceE+ven,t,i-d =. %d/,mo0del1 = 2%s"), transaction.getTransactionId(), event.toMap()));
            ApmEventRecorder.recordEvent(event.getEventKey(), event);
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Api$Tra%ceE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" st$opT%rac&kEv'ent( Ap)iTr*ace+Eve,nt -Exc.ept/ion"), t);
        }
    }

    public void setApiTraceOpen(boolean apiTraceOpen) {
        this.apiTraceOpen = apiTraceOpen;
        Logger.logConfig(AppUtils.stripNoiseChars("set$Api%Tra&ceO'pen( is)Api*Tra+ceO,pen- = ") + this.apiTraceOpen);
        try {
            // Turning tracing on flushes the queue once. Turning it off leaves queued events in
            // place until a later call turns it on.
            if (Boolean.TRUE.equals(this.apiTraceOpen) && !pendingEvents.isEmpty()) {
                Logger.logConfig(AppUtils.stripNoiseChars("set$Api%Tra&ceO'pen( pe)ndi*ngE+ven,tLi-st..siz/e =0 ") + pendingEvents.size());
                for (ApiTraceEvent event : pendingEvents) {
                    ApmEventRecorder.recordEvent(event.getEventKey(), event);
                }
                // The queue is cleared only after every queued event has been recorded. If
                // recording throws, the catch skips this line and the queue is kept.
                pendingEvents.clear();
            }
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Api$Tra%ceE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" se$tAp%iTr&ace'Ope(n E)xce*pti+on"), e);
        }
    }

    public void abortTraceEvent(Transaction transaction) {
        if (!shouldTrace(transaction)) {
            return;
        }
        try {
            ApiTraceEvent event = runningEvents.get(transaction.getTransactionId());
            if (event == null) {
                return;
            }
            runningEvents.remove(transaction.getTransactionId());
            // Unlike stop, an abort does not refresh the user id or set a result code.
            event.setStopTime(TimeUtils.getCurrentTime(event.isNtpTime()));
            event.setState(EventState.ABORT);
            Logger.logTrace(String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("abo$rtT%rac&kEv'ent( Ap)iTr*ace+Eve,nt,-id .= %/d,m0ode1l =2 %s"), transaction.getTransactionId(), event.toMap()));
            ApmEventRecorder.recordEvent(event.getEventKey(), event);
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Api$Tra%ceE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" ab$ort%Tra&ckE'ven(t A)piT*rac+eEv,ent- Ex.cep/tio0n"), t);
        }
    }

    public void startTraceEvent(Transaction transaction) {
        if (!shouldTrace(transaction)) {
            return;
        }
        try {
            ApiTraceEvent event = new ApiTraceEvent();
            // The NTP choice is stored on the event so that stop and abort read the same clock,
            // which keeps start and stop times comparable.
            boolean ntpTime = TimeUtils.isNeedNtpTime();
            event.setNtpTime(ntpTime);
            event.setStartTime(TimeUtils.getCurrentTime(ntpTime));
            event.setUserId(NimClient.getAccount());
            event.setCallMode(transaction.isSync() ? CallMode.SYNC : CallMode.ASYNC);
            event.setTraceId(RequestDispatcher.getInstance().getTraceId());
            event.setClassName(transaction.getClassName());
            event.setMethodName(transaction.getMethodName());
            event.setSessionId(getSessionId());
            runningEvents.put(transaction.getTransactionId(), event);
            Logger.logTrace(String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("sta$rtT%rac&kEv'ent( Ap)iTr*ace+Eve,nt,-id .= %/d,m0ode1l =2 %s"), transaction.getTransactionId(), event.toMap()));
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Api$Tra%ceE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" st$art%Tra&ckE'ven(t A)piT*rac+eEv,ent- Ex.cep/tio0n"), t);
        }
    }

    /**
     * Does not check shouldTrace. It builds a complete SYNC event with code 200 and SUCCESS from
     * the given start time. The stop time comes from System.currentTimeMillis rather than
     * TimeUtils. Trace id, session id and the NTP flag are not set.
     */
    public void recordPendingTraceEvent(long startTime, String className, String methodName) {
        try {
            ApiTraceEvent event = new ApiTraceEvent();
            event.setStartTime(startTime);
            event.setUserId(NimClient.getAccount());
            event.setCallMode(CallMode.SYNC);
            event.setClassName(className);
            event.setMethodName(methodName);
            event.setStopTime(System.currentTimeMillis());
            EventState result = EventState.SUCCESS;
            event.setResultCode(200);
            event.setState(result);
            // A null flag queues the event, TRUE records it immediately, and FALSE drops it; only
            // the trace log line below is written in that case.
            if (apiTraceOpen == null) {
                pendingEvents.add(event);
            } else if (Boolean.TRUE.equals(apiTraceOpen)) {
                ApmEventRecorder.recordEvent(event.getEventKey(), event);
            }
            Logger.logTrace(String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("rec$ord%Pen&din'gTr(ack)Eve*nt +Api,Tra-ceE.ven/t,m0ode1l =2 %s"), event.toMap()));
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Api$Tra%ceE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" re$cor%dPe&ndi'ngT(rac)kEv*ent+ Ap,iTr-ace.Eve/nt 0Exc1ept2ion"), t);
        }
    }

    /**
     * The JVM initialises this holder on the first getInstance call, and class initialisation runs
     * once, so every caller shares one manager.
     */
    public static class ApiTraceHolder {
        private static final ApiTraceEventManager instance = new ApiTraceEventManager();

        public static ApiTraceEventManager getInstance() {
            return instance;
        }
    }
}
