package com.netease.nimlib.report.model;

import java.util.Map;

/** A report that can be flattened for sending, as the WebSocket probe does with a failed login. */
public interface ReportModel {

    Map<String, Object> toMap();
}
