package com.netease.nimlib.push.network;

/** The connectivity monitor (NetworkMonitor) under the SDK's short name: its listener type a_2. */
public final class a {

    private a() {
    }

    /** The monitor's listener, as the raw SDK's callers implement it. */
    public interface a_2 extends NetworkMonitor.NetworkListener {
    }
}
