package com.netease.nimlib.session.reliable;

/**
 * Where a batch of synced session messages came from: the roaming sync or the offline sync.
 */
public enum SyncSource {
    ROAMING,
    OFFLINE
}
