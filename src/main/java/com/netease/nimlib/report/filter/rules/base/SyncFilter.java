package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.SyncEventModel;

import java.util.Map;

/** Rule for sync events, as models or as maps. True means the event is held back (not reported). */
public interface SyncFilter {

    boolean accept(SyncEventModel model);

    boolean acceptMap(Map<String, Object> model);
}
