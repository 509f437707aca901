package com.netease.nimlib.network;

import android.content.Context;

import com.netease.nimlib.util.NetworkUtil2;

/** Whether the device has a connected network. */
public final class NetworkMonitor {
    private NetworkMonitor() {
    }

    public static boolean isConnected(Context context) {
        return context != null && NetworkUtil2.isNetworkConnected(context);
    }
}
