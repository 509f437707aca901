/*
 * Click handler that passes the stored CouponInfo to the coupon item's onCouponSelected callback;
 * nothing happens when that callback is null, and the clicked view is ignored.
 */
package app.bag

import android.view.View
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo
import kotlin.jvm.internal.Lambda

class CouponSelectLambda : Lambda<Unit>, (View) -> Unit {
    val coupon: MyBagCouponItem
    val info: CouponInfo

    constructor(coupon: MyBagCouponItem, info: CouponInfo) : super(1) {
        this.coupon = coupon
        this.info = info
    }

    override fun invoke(view: View) {
        coupon.onCouponSelected?.invoke(info)
    }
}
