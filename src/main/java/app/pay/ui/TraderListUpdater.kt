package app.pay.ui

import android.view.View
import app.analytics2.AnalyticsReporter
import app.payment.ui.PaymentActivity
import app.util3.ResourceUtils
import app.diagnostics.setVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.TraderModel
import app.text.StringDecoder

/**
 * Callback that fills the reseller list. On failure it shows a network message, and on success
 * with no traders it shows an empty message.
 */
class TraderListUpdater(private val host: PaymentActivity) : (Boolean, TraderModel?) -> Unit {
    override fun invoke(success: Boolean, result: TraderModel?) {
        if (success && result != null) {
            host.resellerAdapter?.apply {
                // This appends rather than replaces, so repeated successful results build up
                // entries.
                traders.addAll(result.list)
                notifyDataSetChanged()
            }

            // The discount is shown only when its tag is already visible.
            if (result.discount.isNotEmpty() &&
                host.binding.discountTag.visibility == View.VISIBLE
            ) {
                host.binding.discountText.visibility = View.VISIBLE
                host.binding.discountText.text = result.discount
            }

            if (host.resellerAdapter?.traders?.isNotEmpty() == true &&
                host.binding.listView.visibility == View.VISIBLE
            ) {
                AnalyticsReporter.reportResellerListPage(
                    StringDecoder.AppUtils.stripNoiseChars("sho\$w")
                )
            }
        }

        if (success) {
            val list = host.resellerAdapter?.traders
            if (list.isNullOrEmpty()) {
                host.binding.statusText.text = ResourceUtils.getStringById(
                    R.string.str_reseller_empty
                )
            }
        } else {
            host.binding.statusText.text = ResourceUtils.getStringById(
                R.string.str_network_abnormality
            )
        }

        // The container is visible exactly when the adapter is absent or holds no traders.
        host.binding.listContainer.setVisible(
            host.resellerAdapter?.traders.isNullOrEmpty()
        )
    }
}
