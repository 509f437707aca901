package com.netease.nimlib.net.cache.lbs;

/**
 * The NOS upload servers known at one time: those the LBS gave (or the cache kept), and the
 * default ones from the configured upload link, used while the first list is empty.
 */
public class ServerList {
    private final String[] ips;
    private final String[] defaultIps;

    public ServerList(String[] ips, String[] defaultIps) {
        this.ips = ips != null ? ips : new String[0];
        this.defaultIps = defaultIps != null ? defaultIps : new String[0];
    }

    /** The LBS servers, or the default ones when there are none. */
    public String[] getServers() {
        return ips.length > 0 ? ips.clone() : defaultIps.clone();
    }

    public int getIpCount() {
        return ips.length;
    }

    public int getDefaultIpCount() {
        return defaultIps.length;
    }
}
