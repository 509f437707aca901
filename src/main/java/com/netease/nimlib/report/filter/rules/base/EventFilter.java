package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.EventModel;

import java.util.Map;

/**
 * Rule for exception events. Rules implement {@link #filter} and {@link #filterFromMap}; true means
 * the event is held back (not reported).
 */
public interface EventFilter {

    boolean filter(EventModel model);

    boolean filterFromMap(Map<String, Object> eventAsMap);

    default boolean accept(EventModel model) {
        return filter(model);
    }

    default boolean acceptMap(Map<String, Object> model) {
        return filterFromMap(model);
    }
}
