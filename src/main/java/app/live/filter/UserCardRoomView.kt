package app.live.filter

import androidx.lifecycle.MutableLiveData
import app.liveroom.LiveRoomViewModel
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The room view model as the user card's management checks (UserInfoCardDialog.bindUserInfo) read
 * it: the owner flag as a Boolean, its current value (false while unset), as the other readers of
 * LiveRoomViewModel.isOwner take it; the other members hand on to the view model.
 */
class UserCardRoomView(private val viewModel: LiveRoomViewModel) {
    val isOwner: Boolean
        get() = viewModel.isOwner.value == true

    val isManager: Boolean
        get() = viewModel.isManager

    val isPkLive: Boolean
        get() = viewModel.isPkLive

    val liveRoomInfo: MutableLiveData<LiveRoomInfo>
        get() = viewModel.liveRoomInfo

    fun getRoomId(): String = viewModel.getRoomId()
}
