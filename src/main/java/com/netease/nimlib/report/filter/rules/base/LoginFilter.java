package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.ReportEvent;

import java.util.Map;

/** Rule for login events, as models or as maps. True means the event is held back (not reported). */
public interface LoginFilter {

    boolean accept(ReportEvent model);

    boolean acceptMap(Map<String, Object> model);
}
