/*
 * Maps a tapped position to a mic index by subtracting it from total, and only for indexes found
 * in micIds sends a client event with that index and the room id. The request runs in the mic view
 * model's scope and is then passed to the loading dialog helper.
 */
package app.live.mic2

import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineStart
import kotlin.jvm.internal.Lambda

class MicOffKickHandler(private val micIds: List<Int>, private val total: Int, private val owner: MicControl) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Example: with total 8 and p1 3, micIndex is 5; if 5 is not in micIds, nothing is sent.
        var micIndex = total - p1
        if (micIds.contains(micIndex)) {
            val micViewModel = owner.micViewModel
            val liveId = owner.viewModel.getRoomId()
            val request = oq.bz(
                ServiceCache.getService(LiveApiService::class.java, true, true)
                    .reportClientEvent(StringDecoder.decode("kee\$p_m%ic_&off"), micIndex, liveId, StringDecoder.decode(""))
            )
            // The request is tied to the mic view model's scope, so it is cancelled when that view
            // model is cleared.
            request.execute(micViewModel.viewModelScope, CoroutineStart.DEFAULT)
            LoadingDialogHelper.resetDialogState(request)
        }
    }
}
