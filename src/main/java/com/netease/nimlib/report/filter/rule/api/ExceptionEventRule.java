package com.netease.nimlib.report.filter.rule.api;

import com.netease.nimlib.report.filter.rules.base.EventFilter;

/** An exception-event rule that may act on the event (start a probe) besides filtering it. */
public interface ExceptionEventRule extends EventFilter {
}
