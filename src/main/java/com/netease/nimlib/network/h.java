package com.netease.nimlib.network;

import android.content.Context;

/**
 * Whether the device has a network connection, under the SDK's short name
 * (NetworkConnectivity.hasConnection).
 */
public final class h {

    private h() {
    }

    public static boolean a(Context context) {
        return NetworkConnectivity.hasConnection(context);
    }
}
