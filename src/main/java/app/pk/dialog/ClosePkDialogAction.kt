/*
 * Ends the current connection through the live API, dismisses the PK-again dialog when the request
 * reports back, and logs an analytics event with a source parameter. The request is launched
 * before the event is sent, so logging does not wait for the response.
 */
package app.pk.dialog

import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.live.api.LiveApiService
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import kotlinx.coroutines.MainScope
import app.text.AppUtils
import kotlin.jvm.internal.Lambda

internal class ClosePkDialogAction(
    private val fragment: PkAgainDialog
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        val apiService = ServiceCache.getService(LiveApiService::class.java, true, true)
        val request = androidx.appcompat.app.oq.bz(apiService.endConnect(EmptyFormBody.emptyBody))
        request.observers.subscribe(null, DismissHandler(fragment))
        // Launched in a new MainScope that nothing here cancels, so the request outlives this
        // action.
        request.launchIn(MainScope())

        val fromValue = AppUtils.stripNoiseChars("pk_\$clo%se")

        // Analytics event
        val event = EventLogger(AppUtils.stripNoiseChars("qui\$t_p%k"))
        event.putParam(AppUtils.stripNoiseChars("fro\$m"), fromValue)
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
    }
}
