package com.netease.nimlib.report.constant;

/** Kind of exception event; the action of an exception report is its value. The module names used by the reporters (LBS, HTTP, LINK_KEEP, ...) are the same kinds. */
public enum EventType {
    TCP_EXCEPTION(1),
    HTTP_EXCEPTION(2),
    BUSINESS(3),
    LIBRARY(4),
    DATABASE(5),
    FILE(6),
    RUNTIME(7),
    LINK_FAILURE(8),
    NETWORK_EXCEPTION(9),
    DELAYED_PRIMARY(10),
    DELAYED_SECONDARY(11),
    CONDITIONALLY_DELAYED(12);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Link (LBS and TCP) exceptions. */
    public static final EventType LBS = TCP_EXCEPTION;

    /** HTTP exceptions. */
    public static final EventType HTTP = HTTP_EXCEPTION;

    /** Link-keep (heartbeat) failures. */
    public static final EventType LINK_KEEP = LINK_FAILURE;
}
