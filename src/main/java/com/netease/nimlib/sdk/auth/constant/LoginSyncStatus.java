package com.netease.nimlib.sdk.auth.constant;

/** Progress of the data sync after a login. */
public enum LoginSyncStatus {
    NO_BEGIN,
    BEGIN_SYNC,
    SYNC_COMPLETED
}
