package com.netease.nimlib.push.net.lbs;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.ServerAddresses;

/**
 * The LBS settings of the SDK options: the IP version links are asked for (IPv4 when none is set).
 */
public final class LbsConfig {

    private LbsConfig() {
    }

    public static IPVersion getAddressType() {
        ServerAddresses addresses = NimClient.getServerAddresses();
        if (addresses == null || addresses.ipProtocolVersion == null) {
            return IPVersion.IPV4;
        }
        return addresses.ipProtocolVersion;
    }
}
