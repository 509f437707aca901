/*
 * Old-path sync tracer that holds at most one SyncEventModel. startTrack creates a model with the
 * current account, the push session id as trace id, a local-clock begin time and the default sync
 * action, and dispatches its JSON at once. A successful stopTrack stamps the end time, dispatches
 * the JSON again and clears the model, so one successful sync produces two dispatches. A failed
 * stop discards the model without a second dispatch. A stop with no prior start returns false.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.ipc.IpcEventDispatcher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.c.LogManager.LogProxy;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.report.constant.SyncAction;
import com.netease.nimlib.report.model.SyncEventModel;
import com.netease.nimlib.report.time.TimeUtils;

import org.json.JSONObject;

/**
 * 同步事件上报管理
 */

public class SyncEventManager {

    private static final String TAG = AppUtils.stripNoiseChars("Pus$hSy%ncE&ven'tMa(nag)er");

    /**
     * The sync in progress. It is null before any start and after a completed stop, and each start
     * overwrites it.
     */
    private SyncEventModel trackEvent;

    public static SyncEventManager getInstance() {
        return LazyHolder.getInstance();
    }

    public static class LazyHolder {
        private static final SyncEventManager INSTANCE = new SyncEventManager();

        public static SyncEventManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 开始
     */
    public boolean startTrack() {
        try {
            trackEvent = new SyncEventModel();
            // NTP is turned off here. stopTrack reads the flag back, so both begin and end times
            // come from the local clock.
            trackEvent.setNtpTime(false);
            trackEvent.setUserId(NimClient.getAccount());
            trackEvent.setTraceId(PushClient.getInstance().getSessionId());
            trackEvent.setBeginTime(TimeUtils.currentTime(false));
            trackEvent.setSyncAction(SyncAction.DEFAULT);
            Logger.log(AppUtils.stripNoiseChars("Pus$hSy%ncE&ven'tMa(nag)er *sta+rtT,rac-kEv.ent/51 0mod1el 2= ") + trackEvent.toMap());
            // This first dispatch carries the begin time only; the end time has not been set yet.
            IpcEventDispatcher.dispatchJson(buildEventJson(trackEvent));
            return true;
        } catch (Throwable e) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars(" st$art%Tra&ckE'ven(t51) Ex*cep+tio,n"), e);
            return false;
        }
    }

    /**
     * 完成
     */
    public boolean stopTrackCode(boolean isSuccess, int code) {
        // With no sync in progress, this returns false without logging.
        if (trackEvent == null) {
            return false;
        }
        Logger.log(AppUtils.stripNoiseChars("Pus$hSy%ncE&ven'tMa(nag)er *sto+pTr,ack-Eve.nt5/1 i0sSu1cce2ss 3= ") + isSuccess + AppUtils.stripNoiseChars(", c$ode% = ") + code);

        // The code is only logged. The result comes from stopTrack with the same isSuccess.
        return stopTrack(isSuccess, AppUtils.stripNoiseChars(""));
    }
    
    public boolean stopTrack(boolean isSuccess, String desc) {
        if (trackEvent == null) {
            return false;
        }

        // On failure, the description is logged, the model is dropped and false is returned; no
        // end event is dispatched.
        if (!isSuccess) {
            Logger.log(AppUtils.stripNoiseChars("Pus$hSy%ncE&ven'tMa(nag)er *sto+pTr,ack-Eve.nt5/1 e0rro1r,") + desc);
            trackEvent = null;
            return false;
        }

        Logger.log(AppUtils.stripNoiseChars("Pus$hSy%ncE&ven'tMa(nag)er *sto+pTr,ack-Eve.nt5/1 i0sSu1cce2ss 3= ") + isSuccess + AppUtils.stripNoiseChars(", d$esc%rip&tio'n =( ") + desc);

        try {
            // The model is cleared only after the dispatch succeeds. If anything throws, the model
            // stays in place, so a later stop can try again.
            final SyncEventModel event = trackEvent;
            event.setEndTime(TimeUtils.currentTime(event.isNtpTime()));
            Logger.log(AppUtils.stripNoiseChars("Pus$hSy%ncE&ven'tMa(nag)er *sto+pTr,ack-Eve.nt5/1 m0ode1l =2 ") + trackEvent.toMap());
            IpcEventDispatcher.dispatchJson(buildEventJson(trackEvent));
            trackEvent = null;
            return true;
        } catch (Throwable e) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars(" st$opT%rac&kEv'ent(51 )Exc*ept+ion"), e);
        }

        return false;
    }

    /**
     * Builds a root object holding the event key and priority, with a nested event object holding
     * the user, trace id, action, and begin and end times. Returns null if building fails.
     */
    private String buildEventJson(SyncEventModel event) {
        try {
            final JSONObject root = new JSONObject();
            root.put(AppUtils.stripNoiseChars("eve$ntK%ey"), event.getEventKey());
            root.put(AppUtils.stripNoiseChars("pri$ori%ty"), event.getPriority());

            final JSONObject reportJson = new JSONObject();
            reportJson.put(AppUtils.stripNoiseChars("use$r_i%d"), event.getUserId());
            reportJson.put(AppUtils.stripNoiseChars("tra$ce_%id"), event.getTraceId());
            reportJson.put(AppUtils.stripNoiseChars("act$ion"), event.getAction());
            reportJson.put(AppUtils.stripNoiseChars("syn$c_b%egi&n_t'ime"), event.getBeginTime());
            reportJson.put(AppUtils.stripNoiseChars("syn$c_e%nd_&tim'e"), event.getEndTime());

            root.put(AppUtils.stripNoiseChars("eve$nt"), reportJson);

            String ret = root.toString();
            Logger.log(AppUtils.stripNoiseChars("Pus$hSy%ncE&ven'tMa(nag)er *get+Eve,ntJ-son. = ") + ret);
            return ret;
        } catch (Throwable e) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars(" ge$tEv%ent&Jso'n E(xce)pti*on"), e);
        }

        return null;
    }
}
