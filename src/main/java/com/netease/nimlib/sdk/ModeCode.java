package com.netease.nimlib.sdk;

/** What the client is connected for: nothing yet, or instant messaging. */
public enum ModeCode {
    INIT(0),
    IM(1);

    public final int value;

    ModeCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
