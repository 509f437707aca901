package com.netease.nimlib.policy;

import org.json.JSONException;
import org.json.JSONObject;

/** The client policy the server last sent: its scope, version and time tag. */
public class PolicyConfig {
    private final String scope;
    private final int version;
    private final long timetag;

    public PolicyConfig(String scope, int version, long timetag) {
        this.scope = scope;
        this.version = version;
        this.timetag = timetag;
    }

    public String getScope() {
        return scope;
    }

    public int getVersion() {
        return version;
    }

    public long getTimetag() {
        return timetag;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("scope", scope);
            json.put("version", version);
            json.put("timetag", timetag);
        } catch (JSONException ignored) {
            // plain values never fail
        }
        return json.toString();
    }

    /** The policy in the JSON; an empty policy for none or bad JSON. */
    public static PolicyConfig fromJson(String text) {
        if (text == null || text.isEmpty()) {
            return new PolicyConfig(null, 0, 0L);
        }
        try {
            JSONObject json = new JSONObject(text);
            return new PolicyConfig(json.optString("scope", null), json.optInt("version"), json.optLong("timetag"));
        } catch (JSONException e) {
            return new PolicyConfig(null, 0, 0L);
        }
    }
}
