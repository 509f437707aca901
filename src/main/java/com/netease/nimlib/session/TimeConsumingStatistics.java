package com.netease.nimlib.session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the time of sending a message went: start, attachment upload and the protocol send, in
 * milliseconds, kept with the message as JSON.
 */
public class TimeConsumingStatistics {
    private long startTime;
    private long uploadDuration;
    private long protocolSendTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getUploadDuration() {
        return uploadDuration;
    }

    public void setUploadDuration(long uploadDuration) {
        this.uploadDuration = uploadDuration;
    }

    public long getProtocolSendTime() {
        return protocolSendTime;
    }

    public void setProtocolSendTime(long protocolSendTime) {
        this.protocolSendTime = protocolSendTime;
    }

    /** From the start to the protocol send; 0 while either is unknown. */
    public long getTotalTime() {
        return startTime > 0 && protocolSendTime >= startTime ? protocolSendTime - startTime : 0L;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("start", startTime);
            json.put("upload", uploadDuration);
            json.put("send", protocolSendTime);
        } catch (JSONException ignored) {
            // long values never fail
        }
        return json;
    }

    /** The statistics in the JSON; empty ones for none or bad JSON. */
    public static TimeConsumingStatistics fromJson(String text) {
        TimeConsumingStatistics statistics = new TimeConsumingStatistics();
        if (text == null || text.isEmpty()) {
            return statistics;
        }
        try {
            JSONObject json = new JSONObject(text);
            statistics.startTime = json.optLong("start");
            statistics.uploadDuration = json.optLong("upload");
            statistics.protocolSendTime = json.optLong("send");
        } catch (JSONException ignored) {
            // bad text gives empty statistics
        }
        return statistics;
    }
}
