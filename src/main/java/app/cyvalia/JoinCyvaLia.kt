package app.cyvalia

import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.error2.ErrorInfo
import app.live.api.LiveApiService
import app.lorderio.ListViewModel
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import app.text.AppUtils
import kotlinx.coroutines.CoroutineStart

/**
 * Joins the fans club of the live [liveId] in the view model's scope: the follow_room request as a
 * member that MembersLoader sends. [onSuccess] gets the answer and [onError] the failure.
 */
fun ListViewModel.joinCyvaLia(liveId: String, onSuccess: (Any?) -> Unit, onError: (ErrorInfo) -> Unit) {
    val request = oq.bz(
        ServiceCache.getService(LiveApiService::class.java, true, true)
            .followRoom(liveId, AppUtils.stripNoiseChars("mem\$ber"))
    )
    request.successSubscriber.subscribe(null, onSuccess)
    request.errorSubscriber.subscribe(null, onError)
    request.execute(viewModelScope, CoroutineStart.DEFAULT)
    LoadingDialogHelper.resetDialogState(request)
}
