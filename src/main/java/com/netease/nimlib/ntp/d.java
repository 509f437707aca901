package com.netease.nimlib.ntp;

/**
 * The NTP daemon (NtpSyncManager) under its shrunk name, as the posted analytics task
 * (analytics.params.DelayedTask) runs its retry: e writes the current NTP time to the shared store
 * again.
 */
public interface d {
    void e();
}
