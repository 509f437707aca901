package com.netease.nimlib.network;

/**
 * Told the result of a network check (network.f): whether the checked host could be reached.
 */
public interface d {
    void onNetworkCheckResult(boolean reachable);
}
