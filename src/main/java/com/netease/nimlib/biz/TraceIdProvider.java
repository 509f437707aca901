package com.netease.nimlib.biz;

/** The trace id of the current login session. */
public final class TraceIdProvider {
    private static final TraceIdProvider INSTANCE = new TraceIdProvider();

    private TraceIdProvider() {
    }

    public static TraceIdProvider getInstance() {
        return INSTANCE;
    }

    public String getTraceId() {
        return RequestDispatcher.getInstance().getTraceId();
    }
}
