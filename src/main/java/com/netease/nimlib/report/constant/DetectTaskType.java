package com.netease.nimlib.report.constant;

/** Network diagnostics the reports may ask for. */
public enum DetectTaskType {
    DIG(1),
    TELNET(2),
    TRACEROUTE(3),
    UDP_PING(4);

    private final int value;

    DetectTaskType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getType() {
        return value;
    }

    /** The type of a value; null for an unknown one. */
    public static DetectTaskType typeOfValue(int value) {
        for (DetectTaskType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
