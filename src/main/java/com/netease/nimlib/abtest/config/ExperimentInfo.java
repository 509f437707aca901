/*
 * Models one experiment assignment: an experiment key, a scheme key, an extend string and a list
 * of ExperimentVariate entries, plus a local timestamp. toJsonObject and toJsonString write the
 * non-null fields and pass each variate to ExperimentVariate.toJson. fromJson reads them back
 * through ExperimentVariate.fromJson and stamps the object with the current time. The timestamp is
 * never written to JSON, so every round trip through JSON replaces it with the parse time.
 * getVariatesJson and setVariatesJson carry just the variate list as a JSON array string.
 */
package com.netease.nimlib.abtest.config;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实验信息实体类
 *
 */
public class ExperimentInfo {
    private long                         timestamp; //本地时间戳，非SDK实体属性
    private String                       experimentKey;
    private String                       schemeKey;
    private String                       extend;
    private List<ExperimentVariate>      variates;

    public long getTimestamp() {
        return timestamp;
    }

    public String getExperimentKey() {
        return experimentKey;
    }

    public String getSchemeKey() {
        return schemeKey;
    }

    public List<ExperimentVariate> getVariates() {
        return variates;
    }

    /**
     * Returns null, not an empty array, when no list is set; an empty list gives an empty JSON
     * array.
     */
    public String getVariatesJson() {
        if (variates == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (ExperimentVariate con : variates) {
            jsonArray.put(ExperimentVariate.toJson(con));
        }
        return jsonArray.toString();
    }

    @Override
    public String toString() {
        // Because toString is the JSON form, it leaves out the timestamp and any null fields.
        return toJsonString(this);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setExperimentKey(String experimentKey) {
        this.experimentKey = experimentKey;
    }

    public void setSchemeKey(String schemeKey) {
        this.schemeKey = schemeKey;
    }

    public void setVariates(List<ExperimentVariate> variates) {
        this.variates = variates;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * Null or empty input clears the list. If the string is not a JSON array, the error is only
     * printed and the previous list stays. Array entries that are not JSON objects become null
     * elements, because ExperimentVariate.fromJson returns null for them.
     */
    public void setVariatesJson(String variatesJson) {
        if (TextUtils.isEmpty(variatesJson)) {
            this.variates = null;
        } else {
            try {
                JSONArray jsonArray = new JSONArray(variatesJson);
                this.variates = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.variates.add(ExperimentVariate.fromJson(jsonArray.optJSONObject(i)));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null fields are left out rather than written as JSON null, and fromJson only sets keys that
     * are present, so absent keys read back as null. extend has no getter and reaches callers only
     * through this JSON.
     */
    public static JSONObject toJsonObject(ExperimentInfo instance) {
        if (instance == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (instance.experimentKey != null) {
                jsonObject.put(AppUtils.stripNoiseChars("exp$eri%men&tKe'y"), instance.experimentKey);
            }
            if (instance.schemeKey != null) {
                jsonObject.put(AppUtils.stripNoiseChars("sch$eme%Key"), instance.schemeKey);
            }
            if (instance.extend != null) {
                jsonObject.put(AppUtils.stripNoiseChars("ext$end"), instance.extend);
            }
            if (instance.variates != null) {
                JSONArray jsonArray = new JSONArray();
                for (ExperimentVariate con : instance.variates) {
                    jsonArray.put(ExperimentVariate.toJson(con));
                }
                jsonObject.put(AppUtils.stripNoiseChars("var$iat%es"), jsonArray);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static String toJsonString(ExperimentInfo instance) {
        JSONObject jsonObject = toJsonObject(instance);
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Returns null for null input and also when anything throws. One example is a variates value
     * that is present but not a JSON array: getJSONArray throws there, while the other fields use
     * opt reads that do not.
     */
    public static ExperimentInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            ExperimentInfo experimentInfo = new ExperimentInfo();
            if (jsonObject.has(AppUtils.stripNoiseChars("exp$eri%men&tKe'y"))) {
                experimentInfo.setExperimentKey(jsonObject.optString(AppUtils.stripNoiseChars("exp$eri%men&tKe'y")));
            }
            if (jsonObject.has(AppUtils.stripNoiseChars("sch$eme%Key"))) {
                experimentInfo.setSchemeKey(jsonObject.optString(AppUtils.stripNoiseChars("sch$eme%Key")));
            }
            if (jsonObject.has(AppUtils.stripNoiseChars("ext$end"))) {
                experimentInfo.setExtend(jsonObject.optString(AppUtils.stripNoiseChars("ext$end")));
            }
            if (jsonObject.has(AppUtils.stripNoiseChars("var$iat%es"))) {
                JSONArray jsonArray = jsonObject.getJSONArray(AppUtils.stripNoiseChars("var$iat%es"));
                List<ExperimentVariate> variates = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    variates.add(ExperimentVariate.fromJson(jsonArray.optJSONObject(i)));
                }
                experimentInfo.setVariates(variates);
            }
            // The timestamp records when this object was built, not any time taken from the JSON.
            experimentInfo.setTimestamp(DateUtil.currentTime());
            return experimentInfo;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
