/*
 * Sends the accept-connect request for the host's room title and routes the outcome to
 * SaveResultSubscriber on success and to the error handler on failure, both built on the same
 * host. Both handlers are registered before the request is launched and started.
 */
package app.live.pk

import androidx.appcompat.app.oq
import request.RequestRunner
import app.live.api.LiveApiService
import app.network.ServiceCache
import app.live.pk.PkInviteErrorHandler as ResultErrorHandler
import kotlinx.coroutines.CoroutineStart as SchedulerType
import scope.LifecycleScopes

internal class ClientInitializer(private val host: PkRoomController) : () -> Unit, app.callback.Action {
    override fun invoke() {
        host.apply {
            val request = oq.bz(
                ServiceCache.getService(LiveApiService::class.java, true, true)
                    .acceptConnect(roomTitle, 1)
            )
            request.onSuccess.register(null, SaveResultSubscriber(host))
            request.onFailure.register(null, ResultErrorHandler(host))
            // Launches in the lifecycle scope of the host's owner, then RequestRunner starts it.
            request.launchIn(LifecycleScopes.of(owner), SchedulerType.DEFAULT)
            RequestRunner.start(request)
        }
    }
}
