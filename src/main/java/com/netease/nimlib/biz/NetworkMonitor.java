package com.netease.nimlib.biz;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.util.NetworkUtil2;

/** The device's network as reports record it. */
public final class NetworkMonitor {
    private NetworkMonitor() {
    }

    /** The network's label (wifi, 4g, ...); the label of no network before the SDK has a context. */
    public static String getNetworkStatus() {
        return NimClient.getContext() == null ? NetworkUtil2.toNetworkTypeName(NetworkUtil2.GENERATION_NONE)
                : NetworkUtil2.getNetworkLabel(NimClient.getContext());
    }
}
