package com.netease.nimlib.report.model;

/** Where a reported download came from: plain HTTP or the file-transfer library (FCS). */
public enum DownloadChannel {
    DEFAULT(0),
    FCS(1);

    private final int value;

    DownloadChannel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
