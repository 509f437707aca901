package app.pay.ui

import app.payment.ui.PayCodeActivity

/**
 * Passes each emitted string to the host's handleMessage, unchanged.
 */
class StringConsumer(private val host: PayCodeActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        host.handleMessage(value)
    }
}
