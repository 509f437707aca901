/*
 * Builds EventModel records for push-side events and sends them over IPC, either as a start/stop
 * pair or as a single instant record. The start overload that takes a ReportEvent and a name
 * creates a model and keeps it in pendingEvents under a key built from the type value and the
 * event name. The named stop overload removes that entry, fills in stop time, state, description
 * and extension, then sends it. The unnamed overloads build and send a model at once. A canceled
 * state drops the pending entry or skips sending, and caught exceptions are logged, not rethrown.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.constant.EventType;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.model.EventModel;
import com.netease.nimlib.report.time.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushExceptionEventManager extends BaseReporter {

	/**
	 * Pending models waiting for their stop call. A second start with the same type and name
	 * replaces the earlier model, so only the latest start gets reported.
	 */
	private final Map<String, EventModel> pendingEvents = new HashMap<>();

	public static PushExceptionEventManager getInstance() {
		return InstanceHolder.getInstance();
	}

	@Override
	public void dispatchEvent(EventType type, String event, ReportEvent reason) {
        dispatchEvent(type, event, reason, null);
	}

    @Override
    public void dispatchEvent(EventType type, String event, ReportEvent reason, EventExtension extension) {
        try {
            // A null type or empty event name is ignored without logging.
            if (type != null && !TextUtils.isEmpty(event)) {
                EventModel model = new EventModel();
                model.setNtpTime(TimeUtils.isNtpTime());
                model.setStartTime(TimeUtils.getTime(model.isNtpTime()));
                model.setUserId(NimClient.getAccount());
                model.setActionType(type);
                model.setTraceId(PushClient.getInstance().getTraceId());
                model.setReason(reason);
                // The extension goes into a new mutable list so the stop overload can append its
                // own extension to it.
                if (extension != null) {
                    ArrayList<EventExtension> list = new ArrayList<>();
                    list.add(extension);
                    model.setExtension(list);
                }
                Logger.log(AppUtils.decode("Pus$hEx%cep&tio'nEv(ent)Man*age+r s,tar-tTr.ack/Eve0nt 1mod2el 3= ") + model.toMap());
                String key = type.getValue() + AppUtils.decode("_") + event;
                pendingEvents.put(key, model);
            }
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Pus$hEx%cep&tio'nEv(ent)Man*age+r"), AppUtils.decode(" st$art%Tra&ckE'ven(t E)xce*pti+on"), tr);
        }
    }

	@Override
	public void dispatchEvent(EventType type, String event, EventExtension extension, EventState state) {
        dispatchEvent(type, event, AppUtils.decode(""), extension, state);
	}

    @Override
    public void dispatchEvent(EventType type, String event, String error, EventExtension extension, EventState state) {
        try {
            if (type != null && !TextUtils.isEmpty(event) && state != null) {
                Logger.log(AppUtils.decode("Pus$hEx%cep&tio'nEv(ent)Man*age+r s,top-Tra.ckE/ven0t s1tat2e =3 ") + state);
                // The pending entry is dropped without being sent.
                if (state == EventState.CANCELED) {
                    String key = type.getValue() + AppUtils.decode("_") + event;
                    pendingEvents.remove(key);
                    return;
                }
                String key = type.getValue() + AppUtils.decode("_") + event;
                EventModel model = pendingEvents.remove(key);
                // A stop with no matching start, or a second stop for the same key, sends nothing,
                // because the first remove already took the model.
                if (model == null) {
                    return;
                }
                if (model.getAction() == null) {
                    model.setActionType(type);
                }
                model.setState(state.getValue());
                // Uses the NTP-or-local choice stored on the model at start, so both times come
                // from one clock.
                model.setStopTime(TimeUtils.getTime(model.isNtpTime()));
                model.setDescription(error);
                if (extension != null) {
                    List<EventExtension> extensionList = model.getExtension();
                    if (extensionList == null) {
                        extensionList = new ArrayList<>();
                        model.setExtension(extensionList);
                    }
                    extensionList.add(extension);
                }
                IpcSender.send(model);
            }
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Pus$hEx%cep&tio'nEv(ent)Man*age+r"), AppUtils.decode(" st$opT%rac&kEv'ent( Ex)cep*tio+n"), tr);
        }
    }

	/**
	 * Fills in ReportEvent.DEFAULT as the reason.
	 */
	@Override
	public void dispatchEvent(EventType type, EventExtension extension, EventState state) {
        dispatchEvent(type, ReportEvent.DEFAULT, extension, state);
	}

	@Override
    public void dispatchEvent(EventType type, ReportEvent reason, EventExtension extension, EventState state) {
        // Instant record with no name and no use of pendingEvents. A null type or null state is
        // ignored.
        if (type != null && state != null) {
            try {
                Logger.log(AppUtils.decode("Pus$hEx%cep&tio'nEv(ent)Man*age+r r,eco-rdT.rac/kEv0ent1 st2ate3 = ") + state);
                // A canceled state sends nothing here.
                if (state == EventState.CANCELED) {
                    return;
                }
                EventModel model = new EventModel();
                boolean ntpTime = TimeUtils.isNtpTime();
                model.setNtpTime(ntpTime);
                // The same timestamp is used for start and stop, so the reported duration is zero.
                long time = TimeUtils.getTime(ntpTime);
                model.setStartTime(time);
                model.setUserId(NimClient.getAccount());
                model.setActionType(type);
                model.setTraceId(PushClient.getInstance().getTraceId());
                model.setState(state.getValue());
                model.setStopTime(time);
                model.setReason(reason);
                if (extension != null) {
                    List<EventExtension> extensionList = model.getExtension();
                    if (extensionList == null) {
                        extensionList = new ArrayList<>();
                        model.setExtension(extensionList);
                    }
                    extensionList.add(extension);
                }
                IpcSender.send(model);
            } catch (Throwable tr) {
                LogManager.LogProxy.logFatal(AppUtils.decode("Pus$hEx%cep&tio'nEv(ent)Man*age+r"), AppUtils.decode(" re$cor%dTr&ack'Eve(nt )Exc*ept+ion"), tr);
            }
        }
	}

	/**
	 * Single shared instance, created when InstanceHolder is first used.
	 */
	public static class InstanceHolder {
		private static final PushExceptionEventManager instance = new PushExceptionEventManager();

		public static PushExceptionEventManager getInstance() {
			return instance;
		}
	}
}
