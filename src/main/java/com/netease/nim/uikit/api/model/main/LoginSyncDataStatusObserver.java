/*
 * Keeps the latest login-sync status the SDK reports in one shared instance and passes each report
 * on to the listeners added here. The status field is written only by the observer callback and by
 * reset, and is volatile so any thread reads the latest value. No report arrives until
 * registerLoginSyncDataStatus(true) has been called.
 */
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Follows the data sync after a login and tells its listeners when it begins and completes. */
public final class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    /**
     * The list is copy-on-write, so a listener may add or remove listeners while being notified
     * without breaking the loop.
     */
    private final List<OnLoginSyncStatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile LoginSyncStatus loginSyncStatus = LoginSyncStatus.NO_BEGIN;
    private final Observer<LoginSyncStatus> observer = new Observer<LoginSyncStatus>() {
        @Override
        public void onEvent(LoginSyncStatus status) {
            // The status is stored before the listeners run, so a listener calling
            // hasSyncCompleted sees the new status.
            loginSyncStatus = status;
            for (OnLoginSyncStatusChangeListener listener : listeners) {
                listener.onLoginSyncStatusChange(status);
            }
        }
    };

    private LoginSyncDataStatusObserver() {
    }

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    /** Starts or stops following the sync. */
    public void registerLoginSyncDataStatus(boolean register) {
        AuthServiceObserver service = NIMClient.getService(AuthServiceObserver.class);
        if (service != null) {
            service.observeLoginSyncDataStatus(observer, register);
        }
    }

    public LoginSyncStatus getLoginSyncStatus() {
        return loginSyncStatus;
    }

    public boolean hasSyncCompleted() {
        return loginSyncStatus == LoginSyncStatus.SYNC_COMPLETED;
    }

    public void addOnLoginSyncStatusChangeListener(OnLoginSyncStatusChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnLoginSyncStatusChangeListener(OnLoginSyncStatusChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only sets the status back to NO_BEGIN; listeners are not told.
     */
    public void reset() {
        loginSyncStatus = LoginSyncStatus.NO_BEGIN;
    }
}
