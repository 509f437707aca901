package com.netease.nimlib.report.constant;

/** HTTP step that failed in an HTTP exception report. */
public enum ReportStatus {
    GET(1),
    POST(2),
    POST_BLOCK(3),
    QUERY_OFFSET(4),
    FAILED(5);

    private final int value;

    ReportStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
