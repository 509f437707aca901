package com.netease.nimlib.network;

import com.netease.nimlib.network.info.NetworkInfo2;

import java.util.List;

/**
 * The network snapshots under the SDK's short name: a() is this, c() the latest snapshot
 * NetworkInfoManager keeps (null when none).
 */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public NetworkInfo2 c() {
        List<NetworkInfo2> infos = NetworkInfoManager.getInstance().getNetworkInfos();
        return infos.isEmpty() ? null : infos.get(infos.size() - 1);
    }
}
