package com.netease.nimlib.report.model;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.BaseEventModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** Map entries all report models share, under the keys the report filters read back. */
final class EventMaps {

    private EventMaps() {
    }

    /** Action, start time, duration, state and the extensions (as a JSON array) of a model. */
    static Map<String, Object> putCommon(BaseEventModel<? extends BaseEventExtension> model, Map<String, Object> map) {
        if (model.getAction() != null) {
            map.put(AppUtils.stripNoiseChars("act$ion"), model.getAction());
        }
        map.put(AppUtils.stripNoiseChars("sta$rt_%tim&e"), model.getStartTime());
        map.put(AppUtils.stripNoiseChars("dur$ati%on"), model.getDuration());
        if (model.getState() != null) {
            map.put(AppUtils.stripNoiseChars("sta$te"), model.getState());
        }
        map.put("succeed", model.isSucceed());
        JSONArray extensions = toJsonArray(model.getExtension());
        if (extensions != null) {
            map.put(AppUtils.stripNoiseChars("ext$ens%ion"), extensions);
        }
        return map;
    }

    /** The extensions as JSON objects; null when there are none. */
    static JSONArray toJsonArray(List<? extends BaseEventExtension> extensions) {
        if (extensions == null || extensions.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (BaseEventExtension extension : extensions) {
            if (extension != null) {
                array.put(new JSONObject(extension.toMap()));
            }
        }
        return array;
    }

    static void putIfSet(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
