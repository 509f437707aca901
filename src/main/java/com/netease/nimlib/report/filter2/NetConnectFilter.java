/*
 * Flags events recorded while the device reported no network connection, in object and in map
 * form; true means the event matches this rule. filterEvent checks only events that ask for a
 * connection check, matching on the event-level flag or any extension's flag. filterEventMap
 * examines one action value and its JSON extensions. Only an explicit Boolean false counts, so a
 * null netConnect never matches.
 */
package com.netease.nimlib.report.filter2;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.filter.rule.api.ReportEventRule;
import com.netease.nimlib.report.model.ReportEvent;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetConnectFilter implements ReportEventRule {

    @Override
    public boolean filterEvent(ReportEvent reportEvent) {
        // A null event is treated as matching.
        if (reportEvent == null) {
            return true;
        }

        if (!reportEvent.shouldCheckNetConnect()) {
            return false;
        }

        if (Boolean.FALSE.equals(reportEvent.getNetConnect())) {
            return true;
        }
        List<EventExtension2> extensions = reportEvent.getExtension();
        for (BaseEventExtension extension : extensions) {
            if (Boolean.FALSE.equals(extension.getNetConnect())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean filterEventMap(Map<String, Object> map) {
        try {
            // Events with any other action return false. Any Throwable is printed and yields
            // false.
            if (Objects.equals(map.get(AppUtils.stripNoiseChars("act$ion")), AppUtils.stripNoiseChars("aut$o_l%ogi&n"))) {
                Object object = map.get(AppUtils.stripNoiseChars("ext$ens%ion"));
                if (object instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) object;

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject oneExtObj = jsonArray.optJSONObject(i);
                        if (Boolean.FALSE.equals(oneExtObj.opt(AppUtils.stripNoiseChars("net$_co%nne&ct")))) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }
}
