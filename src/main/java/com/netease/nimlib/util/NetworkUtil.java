package com.netease.nimlib.util;

import android.content.Context;

/** Network availability, as {@link NetworkUtil2} tells it. */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil2.isNetworkAvailable(context);
    }
}
