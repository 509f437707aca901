package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.NosEventModel;

import java.util.Map;

/** Rule for NOS transfer events, as models or as maps. True means the event is held back (not reported). */
public interface NosFilter {

    boolean accept(NosEventModel model);

    boolean acceptMap(Map<String, Object> model);
}
