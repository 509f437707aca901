package com.netease.nim.base.common.util;

import android.content.Context;

import com.netease.nimlib.util.NetworkUtil2;

/** Whether the device has a usable network. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isNetAvailable(Context context) {
        return context != null && NetworkUtil2.isNetworkAvailable(context);
    }
}
