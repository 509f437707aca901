package com.netease.nimlib.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** A second, shorter timeout for sending a message, in milliseconds; 0 turns it off. */
public class SecondTimeoutConfig implements Serializable {
    public long sendMessageSecondTimeout;

    public SecondTimeoutConfig() {
    }

    public SecondTimeoutConfig(long sendMessageSecondTimeout) {
        this.sendMessageSecondTimeout = sendMessageSecondTimeout;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sendMessageSecondTimeout", sendMessageSecondTimeout);
        } catch (JSONException ignored) {
            // a long value never fails
        }
        return json;
    }
}
