package app.pay.ui

import app.analytics2.AnalyticsReporter
import app.match.notify.WebPageActivity
import app.payment.ui.PaymentActivity
import android.view.View
import app.text.StringDecoder

class HelpClickHandler(private val host: PaymentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Opens the help web page first, then records the click in analytics.
        WebPageActivity.Launcher.start(host, WebPageActivity.url, false)
        AnalyticsReporter.reportResellerListPage(
            StringDecoder.AppUtils.stripNoiseChars("cli\$ck"),
            StringDecoder.AppUtils.stripNoiseChars("hel\$p"),
        )
    }
}
