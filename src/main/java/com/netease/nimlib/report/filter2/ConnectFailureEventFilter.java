/*
 * Flags HTTP, TCP and network exception events that were recorded while the device had no network
 * connection. filter reads the typed EventModel, and filterFromMap reads the same event held as a
 * map whose extensions are a JSONArray of objects. Both return true as soon as any extension
 * carries a net-connect value of exactly false, and false otherwise; a null or missing value never
 * counts as disconnected.
 */
package com.netease.nimlib.report.filter2;

import app.text.AppUtils;

import com.netease.nimlib.report.constant.EventType;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.filter.rules.base.EventFilter;
import com.netease.nimlib.report.model.EventModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络未连接时产生的异常事件过滤器
 */
public class ConnectFailureEventFilter implements EventFilter {

    @Override
    public boolean filter(EventModel eventModel) {
        if (Objects.equals(eventModel.getAction(), String.valueOf(EventType.HTTP_EXCEPTION.getValue()))
                || Objects.equals(eventModel.getAction(), String.valueOf(EventType.TCP_EXCEPTION.getValue()))
                || Objects.equals(eventModel.getAction(), String.valueOf(EventType.NETWORK_EXCEPTION.getValue()))) {
            List<EventExtension> extensions = eventModel.getExtension();
            for (EventExtension extension : extensions) {
                if (Boolean.FALSE.equals(extension.getNetConnect())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean filterFromMap(Map<String, Object> eventAsMap) {
        try {
            if (Objects.equals(eventAsMap.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(EventType.HTTP_EXCEPTION.getValue()))
                    || Objects.equals(eventAsMap.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(EventType.TCP_EXCEPTION.getValue()))
                    || Objects.equals(eventAsMap.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(EventType.NETWORK_EXCEPTION.getValue()))) {
                Object ext = eventAsMap.get(AppUtils.stripNoiseChars("ext$ens%ion"));
                // A missing extension value, or one that is not a JSONArray, means the event is
                // not flagged.
                if (!(ext instanceof JSONArray)) {
                    return false;
                }
                JSONArray extensionList = (JSONArray) ext;
                for (int i = 0; i < extensionList.length(); i++) {
                    JSONObject jo = extensionList.optJSONObject(i);
                    if (Boolean.FALSE.equals(jo.opt(AppUtils.stripNoiseChars("net$_co%nne&ct")))) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // Any exception while reading the map is printed and control falls through to false,
            // so a malformed event is never flagged.
            e.printStackTrace();
        }
        return false;
    }
}
