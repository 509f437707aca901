package com.netease.nimlib.biz;

import com.netease.nimlib.push.packet.body.PacketBody;

import org.json.JSONException;
import org.json.JSONObject;

/** The last session another client of the account was in, and whether it was already taken in. */
public class RecentSessionInfo {
    private String sessionId;
    private int sessionType;
    private long time;
    private boolean marked;

    /** Reads session id (1), session type (2) and time (3). */
    public static RecentSessionInfo fromBody(PacketBody body) {
        RecentSessionInfo info = new RecentSessionInfo();
        info.sessionId = body.getString(1);
        info.sessionType = body.getInteger(2);
        info.time = body.getLong(3);
        return info;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("sessionType", sessionType);
            json.put("time", time);
            json.put("marked", marked);
        } catch (JSONException ignored) {
            // plain values never fail
        }
        return json.toString();
    }

    /** The session in the JSON; null for none or bad JSON. */
    public static RecentSessionInfo fromJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            RecentSessionInfo info = new RecentSessionInfo();
            info.sessionId = json.optString("sessionId", null);
            info.sessionType = json.optInt("sessionType");
            info.time = json.optLong("time");
            info.marked = json.optBoolean("marked");
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
