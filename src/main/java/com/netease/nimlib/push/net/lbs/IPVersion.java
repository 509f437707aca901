package com.netease.nimlib.push.net.lbs;

/** IP protocol the link may use. */
public enum IPVersion {
    IPV4(0),
    IPV6(1),
    ANY(2);

    private final int value;

    IPVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
