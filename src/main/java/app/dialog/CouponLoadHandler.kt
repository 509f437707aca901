/*
 * Reacts to a coupon-obtained event by turning its coupon detail into a CouponInfo, posting a new
 * SelectionState on the event bus, opening the golden egg dialog with no waiting continuation, and
 * then launching an AwaitCouponCoroutine on the IO dispatcher.
 */
package app.dialog

import androidx.fragment.app.fA
import app.call6.NotifyCouponObtain
import app.coupon.CouponDetail
import app.eventbus.EventBus
import coupon.CouponMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CouponLoadHandler(
  private val fragment: fA,
) : (NotifyCouponObtain, Boolean) -> Unit {
  override fun invoke(event: NotifyCouponObtain, dismiss: Boolean) {
    // A null couponDetail ends the call before anything is posted, shown or launched.
    val detail: CouponDetail = event.couponDetail ?: return
    val coupon = CouponMapper.toCouponInfo(detail)
    EventBus.post(SelectionState())
    GoldenEggDialogs.showGoldenEggDialog(fragment, null, coupon)
    CoroutineScope(Dispatchers.IO).launch(
      block = AwaitCouponCoroutine(2, null) as suspend CoroutineScope.() -> Unit,
    )
  }
}
