/*
 * On click, enters the shown user's room through RoomService when userInfo reports isLivingStatus,
 * passing that UserInfo and its roomType. In every case the view is locked for 600 ms.
 */
package chat.beltevik.videocall.act

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.appjoint.AppJoint
import common.decode
import errors.ImplErrorFormatter
import room.RoomService

class StartCallClickListener(
    private val clickedView: LottieAnimationView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickedView.isClickable = false

        // A null userInfo, or one whose isLivingStatus() is false, skips the room entry.
        activity.userInfo?.takeIf {
            it.isLivingStatus()
        }?.apply {
            // A missing RoomService throws IllegalStateException from the click handler.
            val service = AppJoint.service(RoomService::class.java)
                ?: throw IllegalStateException(
                    ImplErrorFormatter.format(
                        RoomService::class.java,
                        StringBuilder("Need impl "),
                        " interface"
                    )
                )
            service.enterRoom(
                activity, this,
                decode("fro\$m_u%ser&_in'fo"),
                roomType
            )
        }

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
