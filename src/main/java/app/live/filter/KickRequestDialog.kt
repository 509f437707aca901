/*
 * Sends a kick request for the user shown in the card dialog, for the current room, through
 * LiveApiService.manageLive. On success it posts a room signal, shows a toast, reports the elapsed
 * time and dismisses the dialog. On failure it reports the elapsed time with the error message,
 * then dismisses. A loading dialog is tied to the request.
 */
package app.live.filter

import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.analytics4.RoomTracker
import app.eventbus.EventBus
import app.live.api.LiveApiService
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.text.AppUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import live.room.model.CallSignalCmdB

/**
 * 踢人请求 - 处理kickout API请求和结果
 */
class KickRequestDialog(private val fragment: UserInfoCardDialog) : () -> Unit {
    override fun invoke() {
        // Taken before the request, so both reports measure the full round trip in milliseconds.
        val startTime = System.currentTimeMillis()

        val viewModel = fragment.liveRoomViewModel
        val kickOut = AppUtils.decode("kic\$k")
        val liveId = fragment.liveRoomViewModel.roomInfo.value?.liveId ?: AppUtils.decode("")
        val userId = fragment.userInfo?.userId ?: AppUtils.decode("")

        val request = oq.bz(ServiceCache.getService(LiveApiService::class.java, true, true).manageLive(kickOut, liveId, userId))
        // Runs in the room view model's scope rather than the dialog's.
        request.start(viewModel.viewModelScope, SchedulerType.DEFAULT)

        // The dialog is the lifecycle owner, so callbacks stop once it is destroyed.
        request.onSuccess.observe(fragment) {
            EventBus.postMessage(CallSignalCmdB(0x2012, null))
            ToastUtils.showShortResource(R.string.remove_success)
            RoomTracker.reportRoomLoading(
                System.currentTimeMillis() - startTime,
                AppUtils.decode("kic\$k_o%ut"),
                AppUtils.decode("suc\$ces%s"),
            )
            fragment.dismissAllowingStateLoss()
        }

        request.onFailure.observe(fragment) {
            RoomTracker.reportRoomLoading(
                System.currentTimeMillis() - startTime,
                AppUtils.decode("kic\$k_o%ut"),
                AppUtils.decode("fai\$l:") + it.message,
            )
            fragment.dismissAllowingStateLoss()
        }

        // Shown only after both observers are attached.
        LoadingDialogHelper.showDialogSafely(request, fragment.requireContext(), null)
    }
}
