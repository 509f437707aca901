package com.netease.nimlib.biz;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.util.NetworkUtil2;

/**
 * The network tag of the login packet, under the SDK's short name: the current network's label
 * (NetworkUtil2.getNetworkLabel).
 */
public final class n {

    private n() {
    }

    public static String a() {
        return NimClient.getContext() == null ? null : NetworkUtil2.getNetworkLabel(NimClient.getContext());
    }
}
