/*
 * Measures SQL statements in two steps. When enabled, startTraceEvent captures the caller's class
 * and method, up to three further stack frames and the start times, and returns the event. The
 * caller runs the statement and passes that event to stopTraceEvent. stopTraceEvent drops events
 * that ran shorter than minDurationMs; otherwise it adds thread CPU time, an encryption flag and
 * the stack to a JSON description and records the event. A null returned by start makes stop
 * return at once.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import android.os.SystemClock;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.ApmEventRecorder;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.constant.CallMode;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.model.DatabaseTraceEvent;
import com.netease.nimlib.util.StringUtil2;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseTraceEventManager {
    /**
     * Off by default, so start returns null until setEnabled(true) is called.
     */
    private boolean enabled = false;
    /**
     * The threshold is in milliseconds. Because the check is a strict less-than, with 1000 a
     * statement must take at least 1000 ms to be recorded.
     */
    private int minDurationMs = 1000;

    public void setMinDurationMs(int minDurationMs) {
        this.minDurationMs = minDurationMs;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static DatabaseTraceEventManager getInstance() {
        return DatabaseTraceHolder.getInstance();
    }

    /**
     * Frame 0 is this method, frame 1 is startTraceEvent and frame 2 is its caller; frames 3 to 5
     * are added when present. This only holds while startTraceEvent calls this method directly; an
     * extra wrapper would shift the indices.
     */
    private static String[] getCallerStack() {
        Throwable throwable = new Throwable(AppUtils.stripNoiseChars("get$Cal%ler&Api"));
        StackTraceElement[] stack = throwable.getStackTrace();
        try {
            // If the stack has fewer than three frames, this index throws, and the catch logs it
            // and returns three placeholder strings.
            StackTraceElement caller = stack[2]; // 调用者堆栈
            JSONArray stackArray = new JSONArray();
            if (stack.length > 3) {
                stackArray.put(stack[3].toString());
            }
            if (stack.length > 4) {
                stackArray.put(stack[4].toString());
            }
            if (stack.length > 5) {
                stackArray.put(stack[5].toString());
            }

            // 调用堆栈
            return new String[]{StringUtil2.getSimpleClassName(caller.getClassName()), caller.getMethodName(), stackArray.toString()};
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Dat$aba%seT&rac'eEv(ent)Man*age+r"), AppUtils.stripNoiseChars("tra$ce %dat&aba'se (get)Cal*ler+Api, ca-tch"), t);
            LogProxy.logFatal(AppUtils.stripNoiseChars("Dat$aba%seT&rac'eEv(ent)Man*age+r"), AppUtils.stripNoiseChars("tra$ce %dat&aba'se (get)Cal*ler+Api, er-ror"), throwable);
        }
        return new String[]{AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars("")};
    }

    public DatabaseTraceEvent startTraceEvent(String sql) {
        if (!enabled) {
            return null;
        }
        // 跳过包含该标记的 SQL
        if (sql.contains(AppUtils.stripNoiseChars("eve$nt.%db"))) {
            return null;
        }

        try {
            String[] caller = getCallerStack();
            DatabaseTraceEvent event = new DatabaseTraceEvent();
            event.setNtpTime(false);
            // Start and stop both use uptimeMillis, which is why the NTP flag is set to false.
            event.setStartTime(SystemClock.uptimeMillis());
            event.setUserId(NimClient.getAccount());
            event.setCallMode(CallMode.SYNC);
            event.setTraceId(RequestDispatcher.getInstance().getTraceId());
            event.setSessionId(NimClient.getSessionId());
            event.setClassName(caller[0]);
            event.setMethodName(caller[1]);
            event.setStackTrace(caller[2]);
            event.setSql(sql);
            // This thread CPU clock is subtracted at stop, so the result is only meaningful when
            // stop runs on the same thread as start.
            event.setThreadStartTime(SystemClock.currentThreadTimeMillis());
            Logger.logTrace(String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("sta$rtT%rac&kEv'ent( Da)tab*ase+Tra,ceE-ven.t,m/ode0l =1 %s"), event.toMap()));
            return event;
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Dat$aba%seT&rac'eEv(ent)Man*age+r"), AppUtils.stripNoiseChars(" st$art%Tra&ckE'ven(t A)piT*rac+eEv,ent- Ex.cep/tio0n"), t);
            return null;
        }
    }

    public void stopTraceEvent(DatabaseTraceEvent event, boolean encrypted) {
        if (event == null) {
            return;
        }
        try {
            event.setStopTime(SystemClock.uptimeMillis());
            long duration = event.getDuration();
            // For example, with minDurationMs at 1000, a duration of 999 is skipped with a warning
            // and a duration of 1000 is recorded.
            if (duration < minDurationMs) {
                LogProxy.logWarn(AppUtils.stripNoiseChars("Dat$aba%seT&rac'eEv(ent)Man*age+r"), String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("sto$pTr%ack&Eve'nt (Dat)aba*seT+rac,eEv-ent. sk/ip 0as 1dur2ati3on 4%s 5< a6piT7rac8eTh9res:hol;d %<s"), duration, minDurationMs));
                return;
            }
            event.setResultCode(200);
            event.setState(EventState.SUCCESS);
            // This is the CPU time the thread used between start and stop, as distinct from the
            // elapsed uptime duration.
            long threadTime = SystemClock.currentThreadTimeMillis() - event.getThreadStartTime();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(AppUtils.stripNoiseChars("dur$ati%onT&hre'adT(ime"), threadTime);
            jsonObject.put(AppUtils.stripNoiseChars("isE$ncr%ypt&edD'ata(bas)e"), encrypted);
            jsonObject.put(AppUtils.stripNoiseChars("sta$ckT%rac&e"), event.getStackTrace());
            event.setDescription(jsonObject.toString());
            Logger.logTrace(String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("sto$pTr%ack&Eve'nt (Dat)aba*seT+rac,eEv-ent.,mo/del0 = 1%s,2 du3rat4ion5Thr6ead7Tim8e =9 %s"), event.toMap(), threadTime));
            ApmEventRecorder.recordEvent(event.getEventKey(), event);
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Dat$aba%seT&rac'eEv(ent)Man*age+r"), AppUtils.stripNoiseChars("sto$pTr%ack&Eve'nt (Dat)aba*seT+rac,eEv-ent. Ex/cep0tio1n"), t);
        }
    }

    /**
     * The JVM initialises this holder on the first getInstance call, so one shared manager holds
     * the enabled flag and the threshold.
     */
    public static class DatabaseTraceHolder {
        private static final DatabaseTraceEventManager instance = new DatabaseTraceEventManager();

        public static DatabaseTraceEventManager getInstance() {
            return instance;
        }
    }
}
