/*
 * Click handler that calls the coupon item's onRefresh callback when one is set; the clicked view
 * is ignored.
 */
package app.bag

import android.view.View
import kotlin.jvm.internal.Lambda

class CouponClickLambda : Lambda<Unit>, (View) -> Unit {
    val coupon: MyBagCouponItem

    constructor(coupon: MyBagCouponItem) : super(1) {
        this.coupon = coupon
    }

    override fun invoke(view: View) {
        coupon.onRefresh?.invoke()
    }
}
