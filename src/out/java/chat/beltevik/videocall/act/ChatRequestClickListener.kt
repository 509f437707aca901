/*
 * On click, asks for the shown user's room status through a coroutine request and opens a room
 * based on the result. If Session.isSelf matches the anchor uid, the user's own room opens;
 * otherwise the anchor's room is entered. The request is started in the view model's scope, its
 * callback is observed, and then it is handed to RequestQueue. The view stays disabled from the
 * tap until 600 ms later, whatever the outcome.
 */
package chat.beltevik.videocall.act

import android.view.View
import androidx.lifecycle.viewModelScope
import api.OneArgFunction
import callstate.CallState
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.user.PartyRoomStatusInfo
import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.appjoint.AppJoint
import common.decode
import errors.ImplErrorFormatter
import kotlinx.coroutines.CoroutineStart
import network.RequestQueue
import request.CoroutineIntrinsics
import room.RoomService
import service.TabsActivityBinding
import account.Session

class ChatRequestClickListener(
    private val clickedView: LottieAnimationView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabling the view first means extra taps within the 600 ms window do not start a second
        // status request.
        clickedView.isClickable = false

        val userInfo = activity.userInfo
        // With no loaded userInfo nothing is requested, but the view is still enabled again below.
        if (userInfo != null) {
            val viewModel = activity.userInfoViewModel
            val uid = userInfo.uid
            // Query the user's room status, then open the matching room
            val request = CoroutineIntrinsics.wrap(
                OneArgFunction.create(TabsActivityBinding::class.java, true, true).queryRoomStatus(uid)
            )
            request.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
            // Nothing opens when the status is null or CallState reports busy.
            request.callback.observe(null) { roomStatus: PartyRoomStatusInfo? ->
                if (roomStatus != null && !CallState.getInstance().isBusy()) {
                    val targetIsSelf = Session.isSelf(roomStatus.anchorUid)
                    if (targetIsSelf) {
                        // A null RoomService lookup throws IllegalStateException, with a message
                        // built from "Need impl ", the interface and " interface".
                        val service = AppJoint.service(RoomService::class.java)
                            ?: throw IllegalStateException(
                                ImplErrorFormatter.format(
                                    RoomService::class.java,
                                    StringBuilder("Need impl "),
                                    " interface"
                                )
                            )
                        // The last argument is true only when selfUserInfo holds a value whose
                        // isUser() is true; a null value gives false.
                        service.openOwnRoom(
                            activity,
                            decode("fro\$m_u%ser&_in'fo"),
                            activity.selfUserInfo.value?.isUser() == true
                        )
                    } else {
                        val service = AppJoint.service(RoomService::class.java)
                            ?: throw IllegalStateException(
                                ImplErrorFormatter.format(
                                    RoomService::class.java,
                                    StringBuilder("Need impl "),
                                    " interface"
                                )
                            )
                        service.enterRoom(
                            activity,
                            UserInfo().also {
                                it.uid = roomStatus.anchorUid ?: decode("")
                                it.liveId = roomStatus.liveId ?: decode("")
                            },
                            decode("fro\$m_u%ser&_in'fo"),
                            roomStatus.roomType
                        )
                    }
                }
            }
            // RequestQueue receives the request only after it has been started and its callback
            // registered.
            RequestQueue.enqueue(request)
        }

        // This runs whether or not userInfo was null.
        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
