/*
 * Handles a tap on a coupon. Unless the host activity is finishing, it opens the pay screen with
 * automatic coupon selection turned off and the coupon-list scene, then logs an analytics event
 * with the click action and the tapped coupon's id.
 */
package app.tabs

import analytics.params.FormatHelper
import app.analytics.EventLogger
import app.diagnostics.ActivityUtils
import app.galvivia.PayLauncher
import app.text.StringDecoder
import app.tracking.AnalyticsEvent
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo

class CouponClickHandler(private val it: CouponItemFragment) : Function1<CouponInfo?, Unit> {
    override fun invoke(coupon: CouponInfo?) {
        // A finishing activity skips both the pay screen and the event.
        if (!ActivityUtils.isActivityFinishing(it.activity)) {
            val activity = it.requireActivity()
            val scene = EventScene.EggCouponListAct
            PayLauncher.openWithExtras(activity, PayExtraInfo(autoSelectCoupon = false), scene, null)
            val action = StringDecoder.decode("cli\$ck")
            val couponId = coupon!!.couponId
            val event = AnalyticsEvent(StringDecoder.decode("unu\$sed%_co&upo'n"))
            FormatHelper.putParams("eve\$nt_%act&ion", event, action, "cou\$pon%_id", couponId)
            EventLogger.log(event, false, 3)
        }
    }
}
