package com.netease.nimlib.report.constant;

/** What closed a business (request) track. */
public enum BusinessInfo {
    RESPONSE(1),
    TIMEOUT(2),
    NO_CONNECTION(3),
    AI_STREAM(4);

    private final int value;

    BusinessInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Same as RESPONSE. */
    public static final BusinessInfo TYPE_RESPONSE = RESPONSE;

    /** Same as NO_CONNECTION (the login manager's short name). */
    public static final BusinessInfo b = NO_CONNECTION;
}
