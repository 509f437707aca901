package com.netease.nimlib.report.constant;

/** Kind of traffic a tracked exception belongs to; DEFAULT when nothing more is known. */
public enum ReportEvent {
    DEFAULT(0),
    BUSINESS(1),
    TCP_TRACK(2),
    NOS_LBS(3),
    NOS_UPLOAD(4),
    REQUEST_TYPE(5),
    WEBSOCKET_PROBE(6);

    private final int value;

    ReportEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
