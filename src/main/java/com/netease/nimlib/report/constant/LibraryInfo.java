package com.netease.nimlib.report.constant;

/** Native-library failure kind in a library exception report. */
public enum LibraryInfo {
    LOAD_FAILURE(1);

    private final int value;

    LibraryInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
