/*
 * Gives each session kind of a reported message a fixed integer code, from 0 to 3, for the report.
 */
package com.netease.nimlib.report.constant;

/** Session kind of a reported message. */
public enum ReportSessionType {
    P2P(0),
    TEAM(1),
    SUPER_TEAM(2),
    CHAT_ROOM(3);

    private final int value;

    ReportSessionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
