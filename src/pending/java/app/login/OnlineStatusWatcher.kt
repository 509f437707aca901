package app.login

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import kle.b5
import kle.gb_2

class OnlineStatusWatcher {

    // Forwards online status changes into the scope until it closes; closes at once when the service is missing.
    suspend fun gb_2<StatusCode>.observe() {
        val service = NimHelper.getService(AuthServiceObserver::class.java)
        val statusObserver = LoginStatusForwarder(this)
        if (service != null) {
            service.observeOnlineStatus(statusObserver, true)
            b5 {
                service.observeOnlineStatus(statusObserver, false)
            }
        } else {
            // With no service, nothing is registered and nothing needs removing later.
            jV(null)
        }
    }
}
