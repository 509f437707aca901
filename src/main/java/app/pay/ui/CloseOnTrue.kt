package app.pay.ui

import app.payment.ui.PayCodeActivity

/**
 * Finishes the host only when the value is true; false is ignored.
 */
class CloseOnTrue(private val host: PayCodeActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) host.finish()
    }
}
