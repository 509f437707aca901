package com.netease.nimlib.util;

import android.content.Context;

/**
 * The network helpers under the SDK's short name: c whether a network is connected, j its
 * generation (1 to 4, 10 for Wi-Fi), k the operator's name.
 */
public final class q {

    private q() {
    }

    /** Same as NetworkUtil2.isNetworkConnected. */
    public static boolean c(Context context) {
        return NetworkUtil2.isNetworkConnected(context);
    }

    /** Same as NetworkUtil2.getNetworkGeneration. */
    public static int j(Context context) {
        return NetworkUtil2.getNetworkGeneration(context);
    }

    /** Same as NetworkUtil2.getNetworkOperatorName. */
    public static String k(Context context) {
        return NetworkUtil2.getNetworkOperatorName(context);
    }
}
