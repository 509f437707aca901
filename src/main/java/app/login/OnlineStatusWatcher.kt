package app.login

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import kotlinx.coroutines.channels.awaitClose
import kle.gb_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import listeners.StatusListener

class OnlineStatusWatcher() : Function2<gb_2<in StatusCode>, Continuation<in Unit>, Any?> {

    /** The form the login status collector (app.login.LoginStatusCollector, Java) builds it by, a suspend lambda's (arity, completion); neither is read. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this()

    /** The watcher as the callbackFlow block the collector hands it as: runs [observe] on the flow's producer scope in its continuation. */
    // The 'in' projections give the Java signature the wildcards callbackFlow's Java form takes.
    override fun invoke(scope: gb_2<in StatusCode>, continuation: Continuation<in Unit>): Any? =
        suspend { scope.observe() }.startCoroutineUninterceptedOrReturn(continuation)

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
