package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.SendEventModel;

import java.util.Map;

/** Rule for message send events, as models or as maps. True means the event is held back (not reported). */
public interface MessageSendFilter {

    boolean accept(SendEventModel model);

    boolean acceptMap(Map<String, Object> model);
}
