/*
 * Collects timed action events in memory and forwards finished ones to the event tracker. It also
 * turns pushed JSON event payloads into flat maps for the event configuration reporter. A
 * start-style dispatchEvent opens a timed event by storing a model in pendingEvents, keyed by
 * event type value and action. A later stop-style dispatchEvent with the same type and action
 * removes that model, stamps its end and records it. One-shot events skip the map and are recorded
 * at once with equal start and stop times, and every dispatchEvent and reporting entry point
 * catches Throwable and logs it instead of throwing.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.apm.event.EventConfig;
import com.netease.nimlib.apm.model.NetworkType;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.network.NetworkConnectivity;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.constant.EventType;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.filter.ReportFilter;
import com.netease.nimlib.report.model.EventModel;
import com.netease.nimlib.util.NetworkUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callers that go through getInstance share one instance and therefore one pendingEvents map.
 */
public class ActionEventReporter extends BaseReporter {

    /**
     * Open timed events, keyed by type value, a separator and the action; an entry lives from the
     * start call until a matching stop or cancel removes it, and a start with no later stop stays
     * here.
     */
    private final Map<String, EventModel> pendingEvents = new HashMap<>();

    public static ActionEventReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void dispatchEvent(EventType type, String action, ReportEvent reportEvent) {
        // Starts a timed event with no extension.
        dispatchEvent(type, action, reportEvent, null);
    }

    @Override
    public void dispatchEvent(EventType type, String action, ReportEvent reportEvent, EventExtension extension) {
        try {
            // A null type or empty action stores nothing, so a later stop for the same pair
            // returns without recording.
            if (type == null || TextUtils.isEmpty(action)) {
                return;
            }

            EventModel eventModel = new EventModel();

            // The NTP choice is saved on the model so the stop time is later read from the same
            // clock as the start time.
            boolean isNtpTime = TimeUtils.isNtpEnabled();
            eventModel.setNtpTime(isNtpTime);
            eventModel.setStartTime(TimeUtils.getTimestamp(isNtpTime));

            eventModel.setUserId(NimClient.getUserId());
            eventModel.setEventType(type);
            eventModel.setTraceId(RequestDispatcher.getInstance().getTraceId());
            eventModel.setReportEvent(reportEvent);

            // The extension list is created only when one is given; the stop call appends to it or
            // creates it.
            if (extension != null) {
                List<EventExtension> extensionList = new ArrayList<>();
                extensionList.add(extension);
                eventModel.setExtension(extensionList);
            }

            Logger.debug(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er +sta,rtT-rac.kEv/ent0 mo1del2 = ") + eventModel.toMap());

            // A second start for the same type and action replaces the earlier pending model, so
            // only the latest start time is kept.
            String key = type.getValue() + AppUtils.stripNoiseChars("_") + action;
            pendingEvents.put(key, eventModel);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er"), AppUtils.stripNoiseChars(" st$art%Tra&ckE'ven(t E)xce*pti+on"), e);
        }
    }

    @Override
    public void dispatchEvent(EventType type, String action, EventExtension extension, EventState state) {
        dispatchEvent(type, action, AppUtils.stripNoiseChars(""), extension, state);
    }

    @Override
    public void dispatchEvent(EventType type, String action, String description, EventExtension extension, EventState state) {
        try {
            // Unlike the start call, a null state is also rejected, because the state value is
            // written onto the record.
            if (type == null || TextUtils.isEmpty(action) || state == null) {
                return;
            }

            Logger.debug(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er +sto,pTr-ack.Eve/nt 0sta1te 2= ") + state);

            // Cancelling drops the open event without recording anything.
            if (state == EventState.CANCELED) {
                String key = type.getValue() + AppUtils.stripNoiseChars("_") + action;
                pendingEvents.remove(key);
                return;
            }

            String key = type.getValue() + AppUtils.stripNoiseChars("_") + action;
            // Removing rather than reading means a second stop for the same pair finds nothing and
            // records nothing.
            EventModel eventModel = pendingEvents.remove(key);
            // A stop with no matching start is ignored silently.
            if (eventModel == null) {
                return;
            }

            // When the stored model has no action, the event type from this call is set on it
            // again.
            if (eventModel.getAction() == null) {
                eventModel.setEventType(type);
            }

            eventModel.setDescription(description);
            eventModel.setState(state.getValue());
            // Start and stop come from the same clock, so their difference, e.g. 1750 − 1000 =
            // 750, measures the span between the two calls.
            eventModel.setStopTime(TimeUtils.getTimestamp(eventModel.isNtpTime()));

            // An extension given at stop is appended after any extension given at start.
            if (extension != null) {
                List<EventExtension> extensionList = eventModel.getExtension();
                if (extensionList == null) {
                    extensionList = new ArrayList<>();
                    eventModel.setExtension(extensionList);
                }
                extensionList.add(extension);
            }

            // The model is recorded under the key the model itself reports.
            EventTracker.recordEvent(eventModel.getEventKey(), eventModel);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er"), AppUtils.stripNoiseChars(" st$opT%rac&kEv'ent( Ex)cep*tio+n"), e);
        }
    }

    @Override
    public void dispatchEvent(EventType type, EventExtension extension, EventState state) {
        // Records a one-shot event with the default report event.
        dispatchEvent(type, ReportEvent.DEFAULT, extension, state);
    }

    @Override
    public void dispatchEvent(EventType type, ReportEvent reportEvent, EventExtension extension, EventState state) {
        if (type == null || state == null) {
            return;
        }

        try {
            Logger.debug(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er +rec,ord-Tra.ckE/ven0t s1tat2e =3 ") + state);

            // A cancelled one-shot event is dropped before any model is built.
            if (state == EventState.CANCELED) {
                return;
            }

            EventModel eventModel = new EventModel();
            boolean isNtpTime = TimeUtils.isNtpEnabled();
            eventModel.setNtpTime(isNtpTime);
            // One timestamp serves as both start and stop, so the recorded span is zero.
            long timestamp = TimeUtils.getTimestamp(isNtpTime);
            eventModel.setStartTime(timestamp);

            eventModel.setUserId(NimClient.getUserId());
            eventModel.setEventType(type);
            eventModel.setTraceId(RequestDispatcher.getInstance().getTraceId());

            eventModel.setState(state.getValue());
            eventModel.setStopTime(timestamp);
            eventModel.setReportEvent(reportEvent);

            if (extension != null) {
                // Builds the list if the new model has none, then adds the extension.
                List<EventExtension> extensionList = eventModel.getExtension();
                if (extensionList == null) {
                    extensionList = new ArrayList<>();
                    eventModel.setExtension(extensionList);
                }
                extensionList.add(extension);
            }

            EventTracker.recordEvent(eventModel.getEventKey(), eventModel);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er"), AppUtils.stripNoiseChars(" re$cor%dTr&ack'Eve(nt )Exc*ept+ion"), e);
        }
    }

    /**
     * Records a model built elsewhere as it is, with no time stamping or filtering; a null event
     * fails inside the try and is only logged.
     */
    public void recordEventModel(EventModel event) {
        try {
            EventTracker.recordEvent(event.getEventKey(), event);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er"), AppUtils.stripNoiseChars("rec$eiv%ePu&shE'ven(t E)xce*pti+on"), e);
        }
    }

    /**
     * Converts a pushed JSON event into a flat map and passes it to the event configuration
     * reporter, possibly delayed, depending on the filter result.
     */
    public void reportJsonEvent(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            // User and trace ids come from current client state rather than from the JSON, and are
            // left out when null.
            String currentUserId = NimClient.getUserId();
            String traceId = RequestDispatcher.getInstance().getTraceId();

            Map<String, Object> map = new HashMap<>();
            if (currentUserId != null) {
                map.put(AppUtils.stripNoiseChars("use$r_i%d"), currentUserId);
            }
            if (traceId != null) {
                map.put(AppUtils.stripNoiseChars("tra$ce_%id"), traceId);
            }

            // The action is copied as text and compared below against the numeric values of the
            // delayed event types.
            String action = jsonObject.optString(AppUtils.stripNoiseChars("act$ion"));
            map.put(AppUtils.stripNoiseChars("act$ion"), action);

            // Missing numeric fields become 0 through optLong and optInt, so the map always
            // carries these three entries.
            map.put(AppUtils.stripNoiseChars("sta$rt_%tim&e"), jsonObject.optLong(AppUtils.stripNoiseChars("sta$rt_%tim&e")));
            map.put(AppUtils.stripNoiseChars("dur$ati%on"), jsonObject.optLong(AppUtils.stripNoiseChars("dur$ati%on")));
            map.put(AppUtils.stripNoiseChars("sta$te"), jsonObject.optInt(AppUtils.stripNoiseChars("sta$te")));

            // The process id is copied only when present, which keeps an absent field distinct
            // from an empty one.
            if (jsonObject.has(AppUtils.stripNoiseChars("pro$ces%s_i&d"))) {
                map.put(AppUtils.stripNoiseChars("pro$ces%s_i&d"), jsonObject.optString(AppUtils.stripNoiseChars("pro$ces%s_i&d")));
            }

            // -1 marks a missing or non-numeric field; only values from 0 up are put in the map.
            int reportEventValue = jsonObject.optInt(AppUtils.stripNoiseChars("exc$ept%ion&_se'rvi(ce"), -1);
            if (reportEventValue >= 0) {
                map.put(AppUtils.stripNoiseChars("exc$ept%ion&_se'rvi(ce"), reportEventValue);
            }

            // delay
            long delay = 0L;
            // Example: an action equal to the text of DELAYED_PRIMARY's value gets a 10000 ms
            // delay; a conditionally delayed action gets it only when the service value read above
            // exceeds DEFAULT's value, so a missing field (-1) qualifies only if DEFAULT's value
            // is lower.
            if (Objects.equals(action, String.valueOf(EventType.DELAYED_PRIMARY.getValue()))
                    || Objects.equals(action, String.valueOf(EventType.DELAYED_SECONDARY.getValue()))
                    || (Objects.equals(action, String.valueOf(EventType.CONDITIONALLY_DELAYED.getValue())) && reportEventValue > ReportEvent.DEFAULT.getValue())) {
                delay = 10 * 1000L;
            }

            // network
            JSONArray extensions = jsonObject.optJSONArray(AppUtils.stripNoiseChars("ext$ens%ion"));
            JSONArray networkArray = null;
            if (extensions != null && extensions.length() > 0) {
                // Network state is read once per payload and shared by all its extensions.
                Context context = NimClient.getContext();
                NetworkType networkInfo = NetworkType.fromType(NetworkUtil2.getNetworkGeneration(context));
                Boolean isNetConnected = NetworkConnectivity.isConnected(context);
                networkArray = new JSONArray();
                // Each non-null object entry is modified in place with the network fields and
                // collected; null or non-object entries are dropped.
                for (int i = 0; i < extensions.length(); i++) {
                    JSONObject object = extensions.optJSONObject(i);
                    if (object != null) {
                        // The type field is omitted when fromType yields null, while the connected
                        // flag is always written.
                        if (networkInfo != null) {
                            object.put(AppUtils.stripNoiseChars("net$_ty%pe"), networkInfo.getType());
                        }
                        object.put(AppUtils.stripNoiseChars("net$_co%nne&ct"), isNetConnected);
                        networkArray.put(object);
                    }
                }
            }

            // An array left empty because every entry was dropped is not added to the map.
            if (networkArray != null && networkArray.length() > 0) {
                map.put(AppUtils.stripNoiseChars("ext$ens%ion"), networkArray);
            }

            String eventKey = AppUtils.stripNoiseChars("exc$ept%ion&s");
            // The map is sent only when acceptEvent returns false; a true result only logs the
            // map.
            if (!ReportFilter.getInstance().acceptEvent(eventKey, map)) {
                Logger.debug(AppUtils.stripNoiseChars("rec$eiv%eEv&ent'Str(ing) ma*p =+ ") + map);
                EventConfig.getInstance().report(eventKey, map, delay);
            } else {
                Logger.debug(AppUtils.stripNoiseChars("fil$ter% re&cor'dEv(ent) ev*ent+Key, = -exc.ept/ion0s, 1map2 = ") + map);
            }
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIE$xce%pti&onE'ven(tMa)nag*er"), AppUtils.stripNoiseChars("rec$eiv%ePu&shE'ven(t E)xce*pti+on"), e);
        }
    }

    /**
     * Holds the eagerly built single instance, created when this holder class is first loaded.
     */
    public static class InstanceHolder {
        private static final ActionEventReporter instance = new ActionEventReporter();

        public static ActionEventReporter getInstance() {
            return instance;
        }
    }
}
