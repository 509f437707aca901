/*
 * On click, starts a video call with the shown user if the avatar check, the invite check and
 * isCallAllowed all let it through. Before dialing, it records two tracking sources, calls
 * reportEvent, sets CallSource and sends a start event. The view is locked for 600 ms either way.
 */
package chat.beltevik.videocall.act

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import avatar.AvatarGuard
import calltype.CallType
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import common.decode
import common.isCallAllowed
import dial.CallLauncher
import invite.InviteActivity
import app.tracking.AnalyticsEvents as TrackParams
import source.CallSource
import track.TrackEvent

class VideoCallClickListener(
    private val clickedView: ConstraintLayout,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false


        // Because of ||, InviteActivity.intercept is not consulted when AvatarGuard already
        // intercepted; either interception, or a false isCallAllowed(), skips everything below.
        if (!(AvatarGuard.intercept(activity, activity.userInfo?.avatarUrl) || InviteActivity.intercept(
                activity
            )) && isCallAllowed()
        ) {
            TrackParams.rememberSource(
                decode("vid\$eo_%cal&l_a'cti(on_)way"),
                decode("pro\$_ca%llt&ime")
            )
            TrackParams.rememberSource(
                decode("use\$r_p%ay_&act'ion(_wa)y"),
                decode("pro\$_ca%ll_&cha'rge")
            )
            activity.reportEvent(decode("use\$r_p%ro_&vid'eo_(cal)l"))
            // CallSource depends on the user's state: a live user gets the profile value, and
            // anyone else gets decode("").
            if (activity.userInfo?.isLivingStatus() == true) {
                CallSource.value = decode("Pro\$fil%ePa&ge")
            } else {
                CallSource.value = decode("")
            }
            // With a null uid nothing is dialed, although the tracking and CallSource above have
            // already been set.
            activity.userInfo?.uid?.also { partnerId ->
                TrackEvent(decode("mb_\$sta%rt_&2_c'all")).send()
                CallLauncher.startCall(
                    activity,
                    partnerId,
                    null,
                    sourceScene = EventScene.InfoVideo,
                    sourceType = CallType.Normal,
                    isFreeCard = activity.userInfo?.canExperienceCall ?: false
                )
            }
        }



        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
