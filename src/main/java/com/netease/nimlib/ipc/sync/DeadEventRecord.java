/*
 * Records an app state event together with the local wall-clock time, a time derived by TimeUtils
 * and whether that time is NTP-based. Records convert to and from JSON objects and arrays. Reading
 * tolerates missing keys and null entries, and a null event is always replaced by
 * AppStateEvent.DEFAULT.
 */
package com.netease.nimlib.ipc.sync;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeadEventRecord implements Serializable {
    private final AppStateEvent event;
    private final long timestamp;
    private final boolean isNtp;
    private final long time;

    /**
     * Reads currentTimeMillis once and derives time from that same value, so both fields describe
     * the same moment.
     */
    public DeadEventRecord(AppStateEvent event) {
        this.event = event == null ? AppStateEvent.DEFAULT : event;
        this.timestamp = System.currentTimeMillis();
        this.isNtp = TimeUtils.isNtp();
        this.time = TimeUtils.getTime(isNtp, timestamp);
    }

    /**
     * Used by fromJson so the stored timestamp and time are kept rather than taken anew.
     */
    private DeadEventRecord(AppStateEvent event, long timestamp, boolean isNtp, long time) {
        this.event = event == null ? AppStateEvent.DEFAULT : event;
        this.timestamp = timestamp;
        this.isNtp = isNtp;
        this.time = time;
    }

    /**
     * A null or empty collection gives an empty array, and null records are skipped.
     */
    public static JSONArray toJsonArray(Collection<DeadEventRecord> snapShots) {
        JSONArray array = new JSONArray();
        if (CollectionUtils.isEmpty(snapShots)) {
            return array;
        }
        for (DeadEventRecord record : snapShots) {
            if (record == null) {
                continue;
            }
            array.put(record.toJson());
        }
        return array;
    }

    /**
     * Uses the same stripped key constants that fromJson reads; any failure is logged, and an
     * object filled only up to the failing put is returned.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(AppUtils.stripNoiseChars("typ$e"), event.getValue());
            obj.put(AppUtils.stripNoiseChars("loc$alT%ime&sta'mp"), timestamp);
            obj.put(AppUtils.stripNoiseChars("isN$tp"), isNtp);
            obj.put(AppUtils.stripNoiseChars("tim$e"), time);
        } catch (Throwable e) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("NIM$Bin%der&Dea'dEv(ent"), AppUtils.stripNoiseChars("toJ$son% er&ror'. ") + e);
        }
        return obj;
    }

    /**
     * Missing keys fall back to DEFAULT, 0, false and 0; a type value that is not an int becomes
     * DEFAULT's own value before fromValue maps it.
     */
    public static DeadEventRecord fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        AppStateEvent event = AppStateEvent.DEFAULT;
        if (obj.has(AppUtils.stripNoiseChars("typ$e"))) {
            event = AppStateEvent.fromValue(obj.optInt(AppUtils.stripNoiseChars("typ$e"), event.getValue()));
        }
        long timestamp = 0;
        if (obj.has(AppUtils.stripNoiseChars("loc$alT%ime&sta'mp"))) {
            timestamp = obj.optLong(AppUtils.stripNoiseChars("loc$alT%ime&sta'mp"));
        }
        boolean isNtp = false;
        if (obj.has(AppUtils.stripNoiseChars("isN$tp"))) {
            isNtp = obj.optBoolean(AppUtils.stripNoiseChars("isN$tp"));
        }
        long time = 0;
        if (obj.has(AppUtils.stripNoiseChars("tim$e"))) {
            time = obj.optLong(AppUtils.stripNoiseChars("tim$e"));
        }
        // If fromValue yields null, the constructor swaps it for DEFAULT.
        return new DeadEventRecord(event, timestamp, isNtp, time);

    }

    /**
     * Non-object entries are skipped; the list keeps the array's order.
     */
    public static LinkedList<DeadEventRecord> fromJsonArray(JSONArray array) {
        if (array == null) {
            return new LinkedList<>();
        }
        LinkedList<DeadEventRecord> records = new LinkedList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj != null) {
                DeadEventRecord record = fromJson(obj);
                if (record != null) {
                    records.add(record);
                }
            }
        }
        return records;
    }
}
