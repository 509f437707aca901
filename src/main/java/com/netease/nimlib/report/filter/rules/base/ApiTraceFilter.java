package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.ApiTraceEvent;

import java.util.Map;

/** Rule for API trace events, as models or as maps. True means the event is held back (not reported). */
public interface ApiTraceFilter {

    boolean accept(ApiTraceEvent model);

    boolean acceptMap(Map<String, Object> model);
}
