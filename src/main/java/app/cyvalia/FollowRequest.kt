/*
 * Sends an unfollow request for the dialog's room and shows the dialog from getDialogValue() while
 * the request runs. The request is bound to the view model's coroutine scope with default start.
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

class FollowRequest(private val fragment: RoomProfileDialog) : () -> Unit {

    override fun invoke() {
        val currentFragment1 = fragment
        // A detached or removing fragment gets no dialog and no request.
        if (currentFragment1.isDetached || currentFragment1.isRemoving) {
            return
        }
        currentFragment1.getDialogValue()?.show()
        val viewModel = currentFragment1.viewModel
        val roomId = currentFragment1.liveId
        // This cleaned string is the second argument to unfollowRoom, and UnjoinRequest passes a
        // different one to the same call.
        val cleanFollower = AppUtils.cleanString("fol\$low%er")
        val apiService = ServiceCache.getService(LiveApiService::class.java, true, true)
        val request = oq.bz(apiService.unfollowRoom(roomId, cleanFollower))
        request.bindState(
            viewModel.viewModelScope,
            CoroutineStart.DEFAULT
        )
        // Success resets follow status through LeaveCyvaLia; failure only hides the loading
        // dialog.
        request.success.setCallback(
            null,
            LeaveCyvaLia(currentFragment1)
        )
        request.failure.setCallback(
            null,
            DismissDialog(currentFragment1)
        )
        LoadingDialogHelper.resetDialogState(request)
    }
}
