/*
 * Keeps QChat push settings that round-trip through a JSON string: toJson writes the five settings
 * and fromJson reads them back. The exist flag is not written by toJson; only fromJson sets it,
 * when its text parses. There are no setters, so values come either from fromJson or from the
 * field defaults.
 */
package com.netease.nimlib.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.model.QChatPushConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** The QChat push settings as stored. */
public class QChatPushState implements QChatPushConfig {
    private boolean exist;
    /**
     * Stays ALL unless fromJson reads a stored value.
     */
    private QChatPushMsgType pushMsgType = QChatPushMsgType.ALL;
    private boolean noDisturbOpen;
    private String startTime;
    private String stopTime;
    private boolean pushShowNoDetail;

    public boolean isExist() {
        return exist;
    }

    @Override
    public QChatPushMsgType getPushMsgType() {
        return pushMsgType;
    }

    @Override
    public boolean isNoDisturbOpen() {
        return noDisturbOpen;
    }

    @Override
    public String getStartTimeString() {
        return startTime;
    }

    @Override
    public String getStopTimeString() {
        return stopTime;
    }

    @Override
    public boolean isPushShowNoDetail() {
        return pushShowNoDetail;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // Stores the type's numeric value, which fromJson maps back through typeOfValue.
            json.put("pushMsgType", pushMsgType.getValue());
            json.put("noDisturbOpen", noDisturbOpen);
            // JSONObject.put with a null value leaves the key out, so an unset start or stop time
            // is absent from the JSON and fromJson reads it back as null.
            json.put("startTime", startTime);
            json.put("stopTime", stopTime);
            json.put("pushShowNoDetail", pushShowNoDetail);
        } catch (JSONException ignored) {
            // plain values never fail
        }
        return json.toString();
    }

    /** The stored settings; defaults, not existing, for none or bad JSON. */
    public static QChatPushState fromJson(String text) {
        QChatPushState state = new QChatPushState();
        // Null gives the defaults with exist false; "" and malformed text reach the catch and give
        // the same result.
        if (text == null) {
            return state;
        }
        try {
            JSONObject json = new JSONObject(text);
            // Set as soon as the text parses as an object, so even "{}" counts as existing, with
            // each missing field at its default.
            state.exist = true;
            // An absent pushMsgType reads as 1 before typeOfValue maps it.
            state.pushMsgType = QChatPushMsgType.typeOfValue(json.optInt("pushMsgType", 1));
            state.noDisturbOpen = json.optBoolean("noDisturbOpen");
            state.startTime = json.optString("startTime", null);
            state.stopTime = json.optString("stopTime", null);
            state.pushShowNoDetail = json.optBoolean("pushShowNoDetail");
        } catch (JSONException ignored) {
            // a bad stored value counts as none
        }
        return state;
    }
}
