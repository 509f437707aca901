package com.netease.nimlib.report.constant;

/** Source of a link (TCP) exception report. */
public enum ReportSource {
    TCP(1),
    WEBSOCKET(2),
    QUIC(3),
    PACKET_DECODE(4);

    private final int value;

    ReportSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
