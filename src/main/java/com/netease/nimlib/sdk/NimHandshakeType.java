/*
 * Gives each link handshake version its integer code; ServerAddresses starts with V1.
 */
package com.netease.nimlib.sdk;

/** Version of the link handshake. */
public enum NimHandshakeType {
    V0(0),
    V1(1);

    private final int value;

    NimHandshakeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
