/*
 * Bridges the SDK's login-sync callback into a Kotlin coroutine producer: each status change is
 * handed to the ProducerScope, so the channel behind it receives statuses in the order the
 * callback reports them.
 */
package app.chat.session;

import com.netease.nim.uikit.api.model.main.OnLoginSyncStatusChangeListener;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import kotlinx.coroutines.channels.ProducerScope;

public final class LoginSyncStatusListener implements OnLoginSyncStatusChangeListener {
    public final ProducerScope handler;

    public LoginSyncStatusListener(ProducerScope loginSyncHandler) {
        this.handler = loginSyncHandler;
    }

    @Override // com.netease.nim.uikit.api.model.main.OnLoginSyncStatusChangeListener
    public final void onLoginSyncStatusChange(LoginSyncStatus loginSyncStatus) {
        // offer never suspends the callback thread and its result is ignored, so a status the
        // channel cannot take at that moment is not delivered.
        this.handler.offer(loginSyncStatus);
    }
}
