package app.tabs

import app.bag2.CouponLoader
import app.bag2.CouponViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the coupon bag once, as the coupon tabs call it from their coroutine: runs
 * app.bag2.CouponLoader, which publishes the unused, used and expired lists on the view model.
 */
suspend fun CouponViewModel.loadCoupons() = coroutineScope {
    (CouponLoader(this@loadCoupons, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
