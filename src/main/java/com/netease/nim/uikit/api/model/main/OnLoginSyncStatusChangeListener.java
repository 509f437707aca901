package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

/** Hears the login data sync begin and complete. */
public interface OnLoginSyncStatusChangeListener {
    void onLoginSyncStatusChange(LoginSyncStatus status);
}
