package com.netease.nimlib.report.constant;

/** Runtime failure kind in a runtime exception report. */
public enum RuntimeInfo {
    CRASH(1);

    private final int value;

    RuntimeInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
