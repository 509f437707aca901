/*
 * Holds one experiment variable as a string key, value and type, with typed readers for the value
 * and the JSON conversion that ExperimentInfo uses. toJson leaves out null fields and fromJson
 * only sets fields whose keys are present, so absent keys stay null after a round trip.
 */
package com.netease.nimlib.abtest.config;

import app.text.AppUtils;

import org.json.JSONObject;

/**
 * 试验变量配置信息
 *
 */
public class ExperimentVariate {
    private String key;
    private String value;
    private String type;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return toJson(this).toString();
    }

    /**
     * Returns null instead of throwing when the value is null or not a decimal int. For example,
     * "12" gives 12, while "12.5" or "abc" give null after the stack trace is printed.
     */
    public Integer getValueAsInt() {
        try {
            return Integer.parseInt(this.value);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same rules as getValueAsInt but over the long range, so "3000000000" parses here
     * while getValueAsInt returns null for it.
     */
    public Long getValueAsLong() {
        try {
            return Long.parseLong(this.value);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Boolean.parseBoolean does not throw: it gives true only for "true" in any letter case and
     * false for null or any other text, so this never returns null.
     */
    public Boolean getValueAsBoolean() {
        try {
            return Boolean.parseBoolean(this.value);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a null instance, and ExperimentInfo puts that null straight into its
     * arrays.
     */
    public static JSONObject toJson(ExperimentVariate instance) {
        if (instance == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (instance.key != null) {
                jsonObject.put(AppUtils.stripNoiseChars("key"), instance.key);
            }
            if (instance.value != null) {
                jsonObject.put(AppUtils.stripNoiseChars("val$ue"), instance.value);
            }
            if (instance.type != null) {
                jsonObject.put(AppUtils.stripNoiseChars("typ$e"), instance.type);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns null for null input. optString turns non-string JSON values into their text, so a
     * numeric value still reads back as a string.
     */
    public static ExperimentVariate fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            ExperimentVariate experimentVariate = new ExperimentVariate();
            if (jsonObject.has(AppUtils.stripNoiseChars("key"))) {
                experimentVariate.setKey(jsonObject.optString(AppUtils.stripNoiseChars("key")));
            }
            if (jsonObject.has(AppUtils.stripNoiseChars("val$ue"))) {
                experimentVariate.setValue(jsonObject.optString(AppUtils.stripNoiseChars("val$ue")));
            }
            if (jsonObject.has(AppUtils.stripNoiseChars("typ$e"))) {
                experimentVariate.setType(jsonObject.optString(AppUtils.stripNoiseChars("typ$e")));
            }
            return experimentVariate;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
