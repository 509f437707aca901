package com.netease.nimlib.apm.callback;

import java.util.Map;

/** Observer of events handed to the reporter: the event key and its flattened form. */
public interface ReportListener {

    void onReport(String eventKey, Map<String, Object> event);
}
