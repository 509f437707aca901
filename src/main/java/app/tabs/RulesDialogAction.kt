/*
 * Shows the coupon rules in a common alert dialog, with the title and content taken from string
 * resources and the content aligned to start. Nothing is shown while the fragment's activity is
 * finishing.
 */
package app.tabs

import android.view.Gravity
import app.dialog4.CommonAlertDialog
import app.diagnostics.ActivityUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R

class RulesDialogAction(private val fragment: CouponItemFragment) : Function0<Unit> {
    override fun invoke() {
        if (!ActivityUtils.isActivityFinishing(fragment.activity)) {
            val title = ResourceUtils.getStringById(R.string.str_rules)
            val content = ResourceUtils.getStringById(R.string.str_coupon_rule_tips)
            CommonAlertDialog.showCommonAlert(
                fragment.requireContext(),
                title,
                content,
                NoOpUnitAction,
                0,
                Gravity.START,
                NoOpAction,
                528
            )
        }
    }
}
