/*
 * Handles a tap on the preview screen by logging an album preview event for the current media
 * item, starting a paid or free network call to the target, and logging an extra moment event when
 * the screen was opened from the moment page. The tapped view is disabled at the start and enabled
 * again 600 ms later, so taps in between are ignored.
 */
package app.click

import analytics.params.FormatHelper
import analytics.sender.EventSender
import android.view.View
import app.analytics.EventLogger
import app.call.preview.UserContentShowActivity
import app.call4.CallHelper
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import common.Lists

class PreviewClickListener(
    val view: View, // 实际点击的视图
    val activity: UserContentShowActivity,
    val targetUiValue: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Blocks repeated taps; the delayed post at the end re-enables the view whether or not an
        // event was logged.
        view.isClickable = false

        val list = activity.mediaList
        // An out-of-range index gives a null item, which skips the preview event but still starts
        // the call.
        val item = Lists.getOrNull(activity.currentIndex, list)

        if (item != null) {
            val event = EventLogger(StringDecoder.stripNoiseChars("use\$r_p%ro_&alb'um_(pre)vie*w"))
            event.putParam(StringDecoder.stripNoiseChars("tar\$get%_ui&d"), targetUiValue)
            // The media type is stored under the key that the helper returns, after the helper has
            // written its own value into the event.
            event.putParam(
                FormatHelper.putTranslatedAndGet(
                    "cal\$l_b%t",
                    event,
                    StringDecoder.stripNoiseChars("use\$r_a%cti&on"),
                    "alb\$um_%typ&e"
                ),
                item.mediaType
            )
            EventSender.send(event, false, 3)
        }
        val target = targetUiValue

        val scene = EventScene.InfoVideo

        val isFree = activity.useFreeCard
        // Throws if the view model is not yet set, so the call cannot start before it exists.
        val userInfo: UserInfo? = activity.viewModel!!.userInfoState.current()
        // Elvis binds tighter than the comparison, so a null user or null minutes counts as 0; for
        // example, 5 minutes gives 1 and 0 gives 0.
        val isRebate = if (userInfo?.callRebateMinute ?: 0 > 0) 1 else 0
        CallHelper.startNetCall(
            activity,
            target,
            tag = scene,
            isFreeCall = isFree,
            isCall4 = isRebate
        )

        if (activity.fromPage == "from_moment") {
            val momentPver = StringDecoder.stripNoiseChars("cal\$l")
            val momentEvent = EventLogger(StringDecoder.stripNoiseChars("mom\$ent%_fl&ow_'ful(l_s)cre*en"))
            momentEvent.putParam(StringDecoder.stripNoiseChars("eve\$nt_%act&ion"), momentPver)
            EventSender.send(momentEvent, false, 3)
        }


        view.postDelayed({ view.isClickable = true }, 600)
    }
}
