/*
 * Runs the unjoin request: it shows the dialog from getDialogValue(), calls unfollowRoom with the
 * room id and a cleaned member string, and binds the request to the view model's coroutine scope.
 * Success and failure handlers are attached before the request goes to LoadingDialogHelper.
 */
package app.cyvalia

import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineStart
import text.AppUtils

class UnjoinRequest(private val fragment: RoomProfileDialog) : () -> Unit {

    override fun invoke() {
        val currentFragment1 = fragment
        // A detached or removing fragment gets no dialog and no request.
        if (currentFragment1.isDetached || currentFragment1.isRemoving) {
            return
        }
        currentFragment1.getDialogValue()?.show()
        val viewModel = currentFragment1.viewModel
        val roomId = currentFragment1.liveId
        // Only this argument sets the call apart from FollowRequest, which calls the same
        // unfollowRoom endpoint.
        val cleanMember = AppUtils.cleanString("mem\$ber")
        val apiService = ServiceCache.getService(LiveApiService::class.java, true, true)
        val request = oq.bz(apiService.unfollowRoom(roomId, cleanMember))
        request.bindState(
            viewModel.viewModelScope,
            CoroutineStart.DEFAULT
        )
        // Success goes to LeaveCyvaLiaCallback and failure to DismissDialogAction, rather than the
        // LeaveCyvaLia and DismissDialog classes that FollowRequest uses.
        request.success.setCallback(
            null,
            LeaveCyvaLiaCallback(currentFragment1)
        )
        request.failure.setCallback(
            null,
            DismissDialogAction(currentFragment1)
        )
        LoadingDialogHelper.resetDialogState(request)
    }
}
