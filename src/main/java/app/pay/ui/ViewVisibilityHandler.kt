package app.pay.ui

import android.view.View
import app.payment.ui.PaymentActivity
import app.ui.binding.ProfileBindingBase

/**
 * Shows the footer when the rank text is not gone.
 */
class ViewVisibilityHandler(
    private val holder: ProfileBindingBase,
    private val activity: PaymentActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val labelVisible = holder.rankText.visibility != 8 // View.GONE is 8

        // Only ever turns the footer on. INVISIBLE counts as shown here, and GONE leaves the
        // footer unchanged.
        if (labelVisible) {
            activity.setFooterVisible(true)
        }
    }
}
