/*
 * Ends the current connection through the live API and dismisses the PK-again dialog once the
 * request reports back; unlike ClosePkDialogAction it sends no analytics event.
 */
package app.pk.dialog

import app.live.api.LiveApiService
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import kotlinx.coroutines.MainScope
import kotlin.jvm.internal.Lambda

internal class ShowInviteDialogAction(
    private val fragment: PkAgainDialog
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        val apiService = ServiceCache.getService(LiveApiService::class.java, true, true)
        val request = androidx.appcompat.app.oq.bz(apiService.endConnect(EmptyFormBody.emptyBody))
        request.observers.subscribe(null, DismissDialogAction(fragment))
        request.launchIn(MainScope())
    }
}
