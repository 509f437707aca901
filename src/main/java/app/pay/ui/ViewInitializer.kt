package app.pay.ui

import app.payment.ui.PaymentActivity

/**
 * A callback that takes no arguments and hands off to initViews on the host.
 */
class ViewInitializer(private val host: PaymentActivity) : () -> Unit {
    override fun invoke() {
        host.initViews()
    }
}
