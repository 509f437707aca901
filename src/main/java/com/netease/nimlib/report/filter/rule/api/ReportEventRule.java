package com.netease.nimlib.report.filter.rule.api;

import com.netease.nimlib.report.filter.rules.base.LoginFilter;
import com.netease.nimlib.report.model.ReportEvent;

import java.util.Map;

/** A login-event rule written as {@link #filterEvent} and {@link #filterEventMap}; true holds the event back. */
public interface ReportEventRule extends LoginFilter {

    boolean filterEvent(ReportEvent event);

    boolean filterEventMap(Map<String, Object> map);

    @Override
    default boolean accept(ReportEvent model) {
        return filterEvent(model);
    }

    @Override
    default boolean acceptMap(Map<String, Object> model) {
        return filterEventMap(model);
    }
}
