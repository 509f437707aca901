package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.ReceiveEventModel;

import java.util.Map;

/** Rule for message receive events, as models or as maps. True means the event is held back (not reported). */
public interface MessageReceiveFilter {

    boolean accept(ReceiveEventModel model);

    boolean acceptMap(Map<String, Object> model);
}
