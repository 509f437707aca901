package com.netease.nimlib.report.model;

import java.util.Map;

/** A traced slow database call: the SQL, the caller's stack and the thread time it started at. */
public class DatabaseTraceEvent extends ApiTraceEvent {

    private String sql;
    private String stackTrace;
    private long threadStartTime;

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        super.toMap(src);
        EventMaps.putIfSet(src, "sql", sql);
        return src;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public long getThreadStartTime() {
        return threadStartTime;
    }

    public void setThreadStartTime(long threadStartTime) {
        this.threadStartTime = threadStartTime;
    }
}
