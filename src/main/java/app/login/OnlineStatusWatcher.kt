package app.login

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import kotlinx.coroutines.channels.awaitClose
import kle.gb_2
import listeners.StatusListener

class OnlineStatusWatcher {

    // Forwards online status changes into the scope until it closes; closes at once when the service is missing.
    suspend fun gb_2<StatusCode>.observe() {
        val service = NimHelper.getService(AuthServiceObserver::class.java)
        val statusObserver = LoginStatusForwarder(StatusListener { trySend(it) })
        if (service != null) {
            service.observeOnlineStatus(statusObserver, true)
            awaitClose {
                service.observeOnlineStatus(statusObserver, false)
            }
        } else {
            // With no service, nothing is registered and nothing needs removing later.
            close(null)
        }
    }
}
