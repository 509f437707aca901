/*
 * Receives an inclusive range of visible adapter positions from the tracker. For each coupon in
 * that range whose id is not yet in the view model's selectedCoupons, it logs a show event and
 * then adds the id. Because the view model is shared, each coupon is reported at most once while
 * that view model lives.
 */
package app.tabs

import android.view.View
import app.analytics.EventLogger
import app.text.StringDecoder
import app.tracking.AnalyticsEvent

class CouponVisibleRangeHandler(private val fragment: CouponItemFragment) :
    Function3<Int, Int, View?, Unit> {
    override fun invoke(start: Int, end: Int, view: View?) {
        if (start >= 0) {
            val couponViewModel = fragment.couponViewModel
            // end is inclusive: start 2 and end 4 give endExclusive 5, which covers positions 2, 3
            // and 4.
            val endExclusive = end + 1
            val coupons = fragment.adapter.indexedItems

            // A range running past the list is skipped entirely rather than trimmed; for example,
            // end 9 with 6 items gives 10 > 6. A negative start also reports nothing.
            if (!coupons.isNullOrEmpty() && start < endExclusive && endExclusive <= coupons.size) {
                // Reporting failures are swallowed
                runCatching {
                    coupons.subList(
                        start,
                        if (endExclusive > coupons.size) coupons.size else endExclusive
                    ).forEach { coupon ->
                        val shownCouponIds = couponViewModel.selectedCoupons
                        if (!shownCouponIds.contains(coupon.couponId)) {
                            val action = StringDecoder.decode("sho\$w")
                            val couponId = coupon.couponId
                            val event = AnalyticsEvent(StringDecoder.decode("unu\$sed%_co&upo'n"))
                            event.putParam(StringDecoder.decode("eve\$nt_%act&ion"), action)
                            event.putParam(StringDecoder.decode("cou\$pon%_id"), couponId)
                            EventLogger.log(event, false, 3)
                            shownCouponIds.add(coupon.couponId)
                        }
                    }
                }
            }
        }
    }
}
