package com.netease.nimlib.push.network;

/** The network changes under the SDK's short names: the connectivity monitor's events (a). */
public final class b {

    private b() {
    }

    /** The network became available, was lost, or changed type. */
    public enum a {
        AVAILABLE,
        UNAVAILABLE,
        TYPE_CHANGED
    }
}
