package com.netease.nimlib.report.constant;

/** Phase of a link-keep track: START (alias BEGIN) when it opens, STOP (alias END) when it ends. */
public enum LinkTrackType {
    START(1),
    STOP(2);

    private final int value;

    LinkTrackType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Same as START. */
    public static final LinkTrackType BEGIN = START;

    /** Same as STOP. */
    public static final LinkTrackType END = STOP;
}
