/*
 * Exposes the login-sync status from LoginSyncDataStatusObserver as a StateFlow. The callbackFlow
 * first sends the observer's current status. It then registers a listener that forwards later
 * changes through this producer scope, and awaitClose removes that listener when collection stops.
 * stateIn seeds the value with the status read when the object is initialized, so value is
 * readable before the first emission.
 */
package app.chat.session

import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

object LoginSyncStateHolder {
    /**
     * Eagerly starts collecting in the MainScope() scope, so the listener stays registered for as
     * long as that scope lives.
     */
    @JvmField val loginSyncStatus: StateFlow<LoginSyncStatus> = callbackFlow {
        val listener: LoginSyncStatusListener = LoginSyncStatusListener(this)
        val observer: LoginSyncDataStatusObserver =
            LoginSyncDataStatusObserver.getInstance()
        val data: LoginSyncStatus = observer.loginSyncStatus
        // The current status is sent before the listener is added, so collectors start from the
        // present state and do not wait for a change.
        trySend(data)
        observer.addOnLoginSyncStatusChangeListener(listener)
        awaitClose({
            observer.removeOnLoginSyncStatusChangeListener(listener)
        })
    }.stateIn(MainScope(), SharingStarted.Eagerly, LoginSyncDataStatusObserver.getInstance().getLoginSyncStatus())
}
