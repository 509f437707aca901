package app.pay.ui

import app.analytics2.AnalyticsReporter
import app.payment.ui.PaymentActivity
import android.view.View
import app.text.StringDecoder

class DisableOnClick(private val host: PaymentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Submit stays disabled after this, since nothing here re-enables it.
        host.setSubmitEnabled(false)
        AnalyticsReporter.reportResellerInlet(
            StringDecoder.AppUtils.stripNoiseChars("cli\$ck"),
            StringDecoder.AppUtils.stripNoiseChars("res\$ell%er")
        )
    }
}
