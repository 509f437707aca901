package app.pay.ui

import app.payment.ui.PaymentActivity

/**
 * The cancel dialog's quit action on the payment screen: leaves the page with its close report.
 */
class CancelDialogListener(private val host: PaymentActivity) : () -> Unit {
    override fun invoke() {
        host.quitPay()
    }
}
