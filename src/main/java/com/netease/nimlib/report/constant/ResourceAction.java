package com.netease.nimlib.report.constant;

/** Direction of a reported resource transfer. */
public enum ResourceAction {
    UPLOAD(1),
    DOWNLOAD(2);

    private final int value;

    ResourceAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
