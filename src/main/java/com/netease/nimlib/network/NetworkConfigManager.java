package com.netease.nimlib.network;

import com.netease.nimlib.abtest.config.ProbeConfig;

/**
 * The network settings the A/B experiments give: the reachability probe's config (null while the
 * experiment is off).
 */
public final class NetworkConfigManager {

    private static final NetworkConfigManager INSTANCE = new NetworkConfigManager();

    private volatile ProbeConfig probeConfig;

    private NetworkConfigManager() {
    }

    public static NetworkConfigManager getInstance() {
        return INSTANCE;
    }

    public void setProbeConfig(ProbeConfig probeConfig) {
        this.probeConfig = probeConfig;
    }
}
