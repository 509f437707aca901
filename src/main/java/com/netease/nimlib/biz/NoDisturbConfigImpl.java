/*
 * Holds the push quiet-hours settings and turns them into a JSON string for storage and back.
 * toJson writes each field under its own key, and fromJson reads those keys. The exist flag
 * separates a stored config from a blank one: for null text fromJson returns a new object with
 * exist false.
 */
package com.netease.nimlib.biz;

import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** The push quiet hours as stored: open, start and stop ("HH:mm"), hidden detail. */
public class NoDisturbConfigImpl implements NoDisturbConfig {
    private boolean exist;
    private boolean open;
    private String startTime;
    private String stopTime;
    private boolean showNoDetail;

    /** True once a config was stored or received. */
    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public boolean isShowNoDetail() {
        return showNoDetail;
    }

    public void setShowNoDetail(boolean showNoDetail) {
        this.showNoDetail = showNoDetail;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // The keys must match those fromJson reads; renaming one here loses the stored value
            // on the next read.
            json.put("exist", exist);
            json.put("open", open);
            json.put("startTime", startTime);
            json.put("stopTime", stopTime);
            json.put("showNoDetail", showNoDetail);
        } catch (JSONException ignored) {
            // plain values never fail
        }
        return json.toString();
    }

    /** The stored config; a fresh one, not existing, for none or bad JSON. */
    public static NoDisturbConfigImpl fromJson(String text) {
        // Created first, so null or malformed text still gives an object with default values.
        NoDisturbConfigImpl config = new NoDisturbConfigImpl();
        if (text == null) {
            return config;
        }
        try {
            JSONObject json = new JSONObject(text);
            config.exist = json.optBoolean("exist");
            config.open = json.optBoolean("open");
            // put leaves out a null time in toJson, so a missing key here maps back to null.
            config.startTime = json.optString("startTime", null);
            config.stopTime = json.optString("stopTime", null);
            config.showNoDetail = json.optBoolean("showNoDetail");
        } catch (JSONException ignored) {
            // a bad stored value counts as none
        }
        return config;
    }
}
